/*
 * Turns calls arriving from the QuickJS engine through JSCallFunction into typed static calls on
 * JsBuiltinFunctions. Each instance holds one final opcode; call switches on it, reads the
 * positional arguments that case needs from the Object array, converts each to a String or int,
 * and returns whatever the chosen function returns. Most cases read one to three strings with the
 * same inline conversion, case 17 adds an int, case 6 reads six positions through JsArgs, and case
 * 27 reads none. Arguments beyond those a case reads are ignored, and the dispatcher keeps no
 * state besides its opcode.
 */
package unnamed;

import com.rentalio.anime.JsBuiltinFunctions;
import com.whl.quickjs.wrapper.JSCallFunction;

/**
 * Routes a QuickJS builtin call to {@link JsBuiltinFunctions}; {@code opcode}
 * selects the function. Missing or null arguments are passed on as null.
 */
public final class JsBuiltinDispatcher
		implements JSCallFunction {

	/**
	 * Chosen when the instance is built and never changed, so one instance always serves one
	 * builtin, and binding several builtins means creating one dispatcher per opcode. Values 0 to
	 * 28 have their own case; any other value, negative included, goes to the default branch.
	 */
	public final int opcode;

	/**
	 * The opcode is stored without a range check, so an out-of-range value does not fail here; it
	 * dispatches to post2 on every call instead.
	 */
	public JsBuiltinDispatcher(int opcode) {
		this.opcode = opcode;
	}

	/**
	 * Every inline read checks both args != null and the index against args.length before
	 * indexing, so a null array or a short one leaves the later locals at null instead of throwing
	 * ArrayIndexOutOfBoundsException. For example, one element where three are read fills only s0.
	 */
	@Override
	public final Object call(Object[] args) {
		switch (opcode) {
			case 0: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					// A String is passed through unchanged, and any other object is rendered with
					// String.valueOf, so a Double 1.0 becomes "1.0", an Integer 1 becomes "1" and
					// a Boolean true becomes "true". The same rule repeats in every inline case
					// below.
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				// The last argument of each case is null-checked inside the block rather than in
				// the if condition. The outcome is identical, since a null element leaves the
				// local null, so the two styles can be swapped freely.
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				// The called function's result goes back to the engine unchanged, and this method
				// catches nothing here, so anything thrown by JsBuiltinFunctions propagates out of
				// call.
				return JsBuiltinFunctions.request(s0, s1);
			}
			case 1: {
				String s0 = null;
				String s1 = null;
				String s2 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length && args[1] != null) {
					Object s1Object = args[1];
					s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
				}
				if (args != null && 2 < args.length) {
					Object s2Object = args[2];
					if (s2Object != null) {
						s2 = s2Object instanceof String ? (String) s2Object : String.valueOf(s2Object);
					}
				}
				// Cases 1, 3, 4 and 5 share one three-string layout: the first, second and third
				// script arguments map to s0, s1 and s2 in order, with no reordering.
				return JsBuiltinFunctions.tripleDesEncrypt(s0, s1, s2);
			}
			case 2: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				return JsBuiltinFunctions.get(s0, s1);
			}
			case 3: {
				String s0 = null;
				String s1 = null;
				String s2 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length && args[1] != null) {
					Object s1Object = args[1];
					s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
				}
				if (args != null && 2 < args.length) {
					Object s2Object = args[2];
					if (s2Object != null) {
						s2 = s2Object instanceof String ? (String) s2Object : String.valueOf(s2Object);
					}
				}
				return JsBuiltinFunctions.tripleDesDecrypt(s0, s1, s2);
			}
			case 4: {
				String s0 = null;
				String s1 = null;
				String s2 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length && args[1] != null) {
					Object s1Object = args[1];
					s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
				}
				if (args != null && 2 < args.length) {
					Object s2Object = args[2];
					if (s2Object != null) {
						s2 = s2Object instanceof String ? (String) s2Object : String.valueOf(s2Object);
					}
				}
				return JsBuiltinFunctions.rsaEncrypt(s0, s1, s2);
			}
			case 5: {
				String s0 = null;
				String s1 = null;
				String s2 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length && args[1] != null) {
					Object s1Object = args[1];
					s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
				}
				if (args != null && 2 < args.length) {
					Object s2Object = args[2];
					if (s2Object != null) {
						s2 = s2Object instanceof String ? (String) s2Object : String.valueOf(s2Object);
					}
				}
				return JsBuiltinFunctions.rsaDecrypt(s0, s1, s2);
			}
			case 6: {
				// Unlike the other cases, reading is delegated to JsArgs. Its two helpers take
				// their parameters in different orders, stringAt(index, args) but intAt(args,
				// index, number), which matters when copying these lines.
				String s0 = JsArgs.stringAt(0, args);
				String saltHex = JsArgs.stringAt(1, args);
				// The third intAt parameter is 1000 here and 256 on the next line. Positions 4 and
				// 5 supply algo and outEnc, so this case consumes six argument slots, more than
				// any other.
				int iter = JsArgs.intAt(args, 2, 1000);
				int bits = JsArgs.intAt(args, 3, 256);
				String algo = JsArgs.stringAt(4, args);
				String outEnc = JsArgs.stringAt(5, args);
				return JsBuiltinFunctions.pbkdf2(s0, saltHex, iter, bits, algo, outEnc);
			}
			case 7: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				return JsBuiltinFunctions.base64Encode(s0, s1);
			}
			case 8: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				return JsBuiltinFunctions.base64Decode(s0, s1);
			}
			case 9: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				return JsBuiltinFunctions.hexEncode(s0, s1);
			}
			case 10: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				return JsBuiltinFunctions.hexDecode(s0, s1);
			}
			case 11: {
				String s0 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				// The hash cases 11 and 22 read only args[0], so any further arguments passed from
				// the script are ignored.
				return JsBuiltinFunctions.sha1(s0);
			}
			case 12: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				return JsBuiltinFunctions.gzipDecode(s0, s1);
			}
			case 13: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				return JsBuiltinFunctions.inflate(s0, s1);
			}
			case 14: {
				String s0 = null;
				String s1 = null;
				String s2 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length && args[1] != null) {
					Object s1Object = args[1];
					s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
				}
				if (args != null && 2 < args.length) {
					Object s2Object = args[2];
					if (s2Object != null) {
						s2 = s2Object instanceof String ? (String) s2Object : String.valueOf(s2Object);
					}
				}
				// Cases 0, 2 and 26 read two strings while 14 and the default read three. A
				// surplus argument is dropped silently and a missing one arrives as null.
				return JsBuiltinFunctions.post(s0, s1, s2);
			}
			case 15: {
				String s0 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				// encodeUri and decodeUri take one string. A null argument reaches them as null,
				// not as the text "null", because String.valueOf is only applied to non-null
				// objects.
				return JsBuiltinFunctions.encodeUri(s0);
			}
			case 16: {
				String s0 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				return JsBuiltinFunctions.decodeUri(s0);
			}
			case 17: {
				String s0 = null;
				String s1 = null;
				// Starts at 0, which is what match receives when the third argument is absent,
				// null or cannot be parsed.
				int i2 = 0;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				if (args != null && 2 < args.length) {
					Object i2Object = args[2];
					if (i2Object != null) {
						// Numbers are narrowed with intValue, which truncates a Double toward
						// zero: 2.9 gives 2 and -2.9 gives -2.
						if (i2Object instanceof Number) {
							i2 = ((Number) i2Object).intValue();
						} else {
							try {
								// Non-numbers are parsed from their text and then cast, so "3.7"
								// gives 3, "NaN" gives 0 and "1e10" clamps to 2147483647 under
								// Java's double-to-int rules. Text such as "abc" throws
								// NumberFormatException, which the empty catch swallows, leaving
								// i2 at 0.
								i2 = (int) Double.parseDouble(String.valueOf(i2Object));
							} catch (Throwable ignore) {
							}
						}
					}
				}
				// match is the only inline case that converts an argument to int; matchAll in case
				// 18 takes just the two strings.
				return JsBuiltinFunctions.match(s0, s1, i2);
			}
			case 18: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				return JsBuiltinFunctions.matchAll(s0, s1);
			}
			case 19: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				return JsBuiltinFunctions.sniffMedia(s0, s1);
			}
			case 20: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				return JsBuiltinFunctions.sniffAllMedia(s0, s1);
			}
			case 21: {
				String s0 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				return JsBuiltinFunctions.getUaPreset(s0);
			}
			case 22: {
				String s0 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				return JsBuiltinFunctions.sha256(s0);
			}
			case 23: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				return JsBuiltinFunctions.getItem(s0, s1);
			}
			case 24: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length && args[1] != null) {
					Object s1Object = args[1];
					s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
				}
				JsBuiltinFunctions.setItem(s0, s1);
				// call yields null here regardless of what setItem does. removeItem in case 25 and
				// log in case 28 are handled the same way, so call's return value for these
				// opcodes is always null.
				return null;
			}
			case 25: {
				String s0 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				JsBuiltinFunctions.removeItem(s0);
				return null;
			}
			case 26: {
				String s0 = null;
				String s1 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length) {
					Object s1Object = args[1];
					if (s1Object != null) {
						s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
					}
				}
				return JsBuiltinFunctions.request2(s0, s1);
			}
			case 27: {
				// Reads nothing from args, so this opcode works even when args is null or empty.
				return JsBuiltinFunctions.timestamp();
			}
			case 28: {
				String s0 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				JsBuiltinFunctions.log(s0);
				return null;
			}
			// Reached by every opcode without its own case, for example 29 or -1, which then posts
			// through post2 with up to three strings. A new builtin therefore needs its own case
			// added before it is used, or its calls land here.
			default: {
				String s0 = null;
				String s1 = null;
				String s2 = null;
				if (args != null && 0 < args.length && args[0] != null) {
					Object s0Object = args[0];
					s0 = s0Object instanceof String ? (String) s0Object : String.valueOf(s0Object);
				}
				if (args != null && 1 < args.length && args[1] != null) {
					Object s1Object = args[1];
					s1 = s1Object instanceof String ? (String) s1Object : String.valueOf(s1Object);
				}
				if (args != null && 2 < args.length) {
					Object s2Object = args[2];
					if (s2Object != null) {
						s2 = s2Object instanceof String ? (String) s2Object : String.valueOf(s2Object);
					}
				}
				return JsBuiltinFunctions.post2(s0, s1, s2);
			}
		}
	}
}
