/*
 * Routes one builtin that scripts call to a JsBuiltinFunctions method chosen by a fixed opcode.
 * Each instance serves a single builtin: call switches on the opcode and reads the script's
 * arguments by position through JsArgs.stringAt, so a missing or null argument arrives as null and
 * any other value as its String form. The target's result goes back to the script, except for
 * setCookies and clearCookies, which give null.
 */
package unnamed;

import com.rentalio.anime.JsBuiltinFunctions;
import com.whl.quickjs.wrapper.JSCallFunction;

/**
 * Second half of the QuickJS builtins (redirects, cookies, digests, hmac, AES/DES), routed to
 * {@link JsBuiltinFunctions} by {@code opcode}; JsEngine.buildContext fixes the numbers.
 */
public final class JsBuiltinDispatcher2 implements JSCallFunction {

    /**
     * Set once when the instance is built; nothing checks its range.
     */
    public final int opcode;

    public JsBuiltinDispatcher2(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object call(Object[] args) {
        switch (opcode) {
            case 0:
                // Arguments keep the script's order, with args[0] first; a null args array makes
                // every one null.
                return JsBuiltinFunctions.resolveRedirect(JsArgs.stringAt(0, args), JsArgs.stringAt(1, args));
            case 1:
                JsBuiltinFunctions.setCookies(JsArgs.stringAt(0, args), JsArgs.stringAt(1, args));
                return null;
            case 2:
                return JsBuiltinFunctions.getCookies(JsArgs.stringAt(0, args));
            case 3:
                return JsBuiltinFunctions.sha512(JsArgs.stringAt(0, args));
            case 4:
                JsBuiltinFunctions.clearCookies(JsArgs.stringAt(0, args));
                return null;
            case 5:
                return JsBuiltinFunctions.md5(JsArgs.stringAt(0, args));
            case 6:
                return JsBuiltinFunctions.hash(JsArgs.stringAt(0, args), JsArgs.stringAt(1, args), JsArgs.stringAt(2, args));
            case 7:
                // hmac is the only builtin here that reads four arguments.
                return JsBuiltinFunctions.hmac(JsArgs.stringAt(0, args), JsArgs.stringAt(1, args),
                        JsArgs.stringAt(2, args), JsArgs.stringAt(3, args));
            case 8:
                return JsBuiltinFunctions.aesEncrypt(JsArgs.stringAt(0, args), JsArgs.stringAt(1, args), JsArgs.stringAt(2, args));
            case 9:
                return JsBuiltinFunctions.aesDecrypt(JsArgs.stringAt(0, args), JsArgs.stringAt(1, args), JsArgs.stringAt(2, args));
            case 10:
                return JsBuiltinFunctions.desEncrypt(JsArgs.stringAt(0, args), JsArgs.stringAt(1, args), JsArgs.stringAt(2, args));
            // Any opcode outside 0 to 10, including negatives, lands here and calls desDecrypt.
            default:
                return JsBuiltinFunctions.desDecrypt(JsArgs.stringAt(0, args), JsArgs.stringAt(1, args), JsArgs.stringAt(2, args));
        }
    }
}
