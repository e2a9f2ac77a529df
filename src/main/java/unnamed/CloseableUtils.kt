/*
 * Groups stand-alone helpers in a companion object. They cover overflow-aware Long arithmetic and
 * rounding, integer parsing and unsigned formatting, and theme attribute and motion-easing
 * resolution. They also handle remote-config persistence in SharedPreferences, JSON string
 * extraction, kotlinx.serialization serializer lookup and wrapping, and small coroutine-context
 * and flow helpers. Few helpers call one another: the interpolator parser uses startsWithCall and
 * parseControlPoint, and saveConfig uses getRemoteConfigPrefs, so no call order is required.
 * Shared state is limited to two volatile companion fields and two preallocated empty arrays,
 * while instances carry only kind, which picks how toString and hashCode behave.
 */
package unnamed

import android.animation.TimeInterpolator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import androidx.core.graphics.PathParser
import java.io.Closeable
import java.math.RoundingMode
import java.util.Collections
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation
import com.google.android.material.resources.MaterialAttributes
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

/**
 * kind is fixed at construction; value 19 switches toString to the runtime class's simple name and
 * hashCode to that name's hash, and any other value keeps the identity-based behaviour inherited
 * from Any.
 */
abstract class CloseableUtils(val kind: Int) {
    companion object {
        @Volatile
        var sharedText: String? = null

        @Volatile
        var sharedFlag: Boolean = false

        /**
         * Shared zero-length arrays; toDescriptorArray hands out EMPTY_DESCRIPTORS instead of
         * allocating a new array for null or empty input.
         */
        val EMPTY_ARRAY: Array<Continuation<Any?>> = emptyArray()
        val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = emptyArray()

        /**
         * Returns the classifier only when it is a KClass; a type-parameter classifier or a null
         * one makes it throw IllegalArgumentException.
         */
        fun asKClass(type: KType): KClass<*> {
            val classifier = type.classifier
            if (classifier !is KClass<*>) {
                throw IllegalArgumentException("Only KClass supported as classifier, got $classifier")
            }
            return classifier
        }

        /**
         * Returns CoroutineContexts.main in place of the element when the element's key equals the
         * requested key, otherwise the element itself.
         */
        fun getElement(element: KeyedNode, key: CoroutineContextKey): CoroutineContext {
            return if (element.key == key) CoroutineContexts.main else element
        }

        /**
         * Case-sensitive: any method other than exactly GET or HEAD, including lowercase get or an
         * empty string, counts as unsafe.
         */
        fun isUnsafeMethod(method: String): Boolean = method != "GET" && method != "HEAD"

        fun plusContext(element: KeyedNode, context: CoroutineContext): CoroutineContext {
            // Adding CoroutineContexts.main yields the element itself.
            if (context === CoroutineContexts.main) return element
            // Otherwise folds the given context with the element as the starting accumulator.
            return context.fold(element, ComposableLambdaFunction(17)) as CoroutineContext
        }

        /**
         * Resolves the attribute through MaterialAttributes and returns its data only when the
         * resolved TypedValue has type code 16; a missing attribute or any other type yields
         * fallback.
         */
        fun resolveIntAttr(context: Context, attr: Int, fallback: Int): Int {
            val value = MaterialAttributes.resolve(context, attr)
            return if (value == null || value.type != 16) fallback else value.data
        }

        fun resolveMotionInterpolator(
            context: Context,
            attrId: Int,
            interpolator: TimeInterpolator
        ): TimeInterpolator {
            val value = TypedValue()
            // An attribute the theme cannot resolve returns the supplied interpolator unchanged.
            if (!context.theme.resolveAttribute(attrId, value, true)) return interpolator
            // Only type code 3 is accepted; any other resolved type throws, so the theme must
            // define the attribute in that form.
            if (value.type != 3) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for " +
                    "?attr/motionEasing*Interpolator attributes or a string for " +
                    "?attr/motionEasing* attributes."
                )
            }
            // A null string becomes the literal text null, which matches neither format and so
            // falls through to loading by resourceId.
            val value1 = value.string?.toString() ?: "null"
            if (!startsWithCall(value1, "cubic-bezier") && !startsWithCall(value1, "path")) {
                // Text in neither cubic-bezier(...) nor path(...) form is treated as an
                // interpolator resource reference and loaded by resourceId.
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            if (startsWithCall(value1, "cubic-bezier")) {
                // Drops the 13-character prefix cubic-bezier( and the closing parenthesis, then
                // splits on commas; dropLastWhile discards trailing empty pieces, so a trailing
                // comma does not add a point. Example: cubic-bezier(0.2,0,0,1) gives 0.2, 0, 0 and
                // 1.
                val split = value1
                    .substring(13, value1.length - 1)
                    .split(",")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // Exactly four pieces are required, passed to PathInterpolator as x1, y1, x2 and
                // y2 in that order.
                if (split.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${split.size}"
                    )
                }
                // Each piece must parse as a float within 0..1 or parseControlPoint throws; a
                // non-numeric piece throws NumberFormatException from toFloat.
                val c1x = parseControlPoint(split, 0)
                val c1y = parseControlPoint(split, 1)
                val c2x = parseControlPoint(split, 2)
                val c2y = parseControlPoint(split, 3)
                return PathInterpolator(c1x, c1y, c2x, c2y)
            }
            if (!startsWithCall(value1, "path")) {
                throw IllegalArgumentException("Invalid motion easing type: $value1")
            }
            // Strips the 5-character prefix path( and the closing parenthesis; the remainder is
            // path data handed to PathParser.
            val path = value1.substring(5, value1.length - 1)
            return PathInterpolator(PathParser.createPathFromPathData(path))
        }

        /**
         * True only when the text starts with name followed by an opening parenthesis and also
         * ends with a closing one; a bare name without parentheses does not match.
         */
        fun startsWithCall(value: String, name: String): Boolean {
            return value.startsWith("$name(") && value.endsWith(")")
        }

        /**
         * Both bounds are inclusive, so 0 and 1 pass while 1.01 or -0.1 throws
         * IllegalArgumentException.
         */
        fun parseControlPoint(controlPoints: Array<String>, index: Int): Float {
            val point = controlPoints[index].toFloat()
            if (point < 0.0f || point > 1.0f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $point"
                )
            }
            return point
        }

        /**
         * Saturates instead of wrapping: 3_000_000_000L becomes Int.MAX_VALUE, whereas toInt alone
         * would give a negative number.
         */
        fun clampToInt(value: Long): Int = when {
            value > Int.MAX_VALUE.toLong() -> Int.MAX_VALUE
            value < Int.MIN_VALUE.toLong() -> Int.MIN_VALUE
            else -> value.toInt()
        }

        // Multiplies, saturating at Long.MIN_VALUE / Long.MAX_VALUE on overflow.
        fun saturatedMultiply(left: Long, right: Long): Long {
            // Counts the leading zeros of each operand and of its complement; a total above 65
            // guarantees the product fits in 64 bits, so the fast path multiplies directly.
            val bits = java.lang.Long.numberOfLeadingZeros(left) +
                java.lang.Long.numberOfLeadingZeros(left.inv()) +
                java.lang.Long.numberOfLeadingZeros(right) +
                java.lang.Long.numberOfLeadingZeros(right.inv())
            if (bits > 65) return left * right
            // Saturation target: when the operand signs differ, the shifted xor is 1 and MAX_VALUE
            // + 1 wraps to Long.MIN_VALUE; otherwise the target stays Long.MAX_VALUE.
            val fallback = ((left xor right) ushr 63) + Long.MAX_VALUE
            // Overflow is certain when the zero count is below 64, or when Long.MIN_VALUE is
            // multiplied by a negative value. Example: 2^32 times 2^32 counts 31 + 0 + 31 + 0 =
            // 62, so the result is Long.MAX_VALUE.
            val overflow =
                ((if (right == Long.MIN_VALUE) 1 else 0) and (if (left < 0) 1 else 0)) or
                    (if (bits < 64) 1 else 0)
            if (overflow == 0) {
                val product = left * right
                // Borderline totals of 64 or 65 are confirmed by dividing back, and the left == 0
                // test avoids dividing by zero; a mismatch means the product wrapped, so the
                // saturated value is returned.
                if (left == 0L || product / left == right) {
                    return product
                }
            }
            return fallback
        }

        fun saveConfig(
            context: Context,
            rawJson: String?,
            source: String,
            url: String,
            etag: String?
        ) {
            // Writes one snapshot: the raw JSON, the fetch time in epoch milliseconds, the source,
            // a cleared last_error, and the ETag (empty when null). etag_url is stored only for a
            // non-blank ETag, so a URL is never recorded without one. apply updates the in-memory
            // preferences at once and writes to disk in the background.
            getRemoteConfigPrefs(context).edit()
                .putString("raw_json", rawJson)
                .putLong("fetched_at", System.currentTimeMillis())
                .putString("last_source", source)
                .putString("last_error", null)
                .putString("etag", etag ?: "")
                .putString("etag_url", if (etag == null || etag.isBlank()) "" else url)
                .apply()
        }

        /**
         * Never returns normally: it always throws InputException, using placeholder text when the
         * class has no simple name, as for anonymous classes.
         */
        fun throwSerializerNotFound(kClass: KClass<*>) {
            val localClassName = kClass.simpleName
            throw InputException("Serializer for class '${localClassName ?: "<local class name not available>"}' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n", 0)
        }

        /**
         * Resolves the same named preferences file through the application context, so all callers
         * read and write one store whatever Context they pass.
         */
        fun getRemoteConfigPrefs(context: Context): SharedPreferences {
            return context.applicationContext.getSharedPreferences(
                "lanerc_remote_config",
                0
            )
        }

        /**
         * Collects the non-empty entries in array order. A null array, or one with no non-empty
         * entries, yields null rather than an empty list, so callers never receive an empty
         * result.
         */
        fun parseNonEmptyStrings(array: JSONArray?): ArrayList<String>? {
            val values = array ?: return null
            val result: ArrayList<String> = ArrayList()
            var i = 0
            val length = values.length()
            while (i < length) {
                val value = values.optString(i, "")
                if (value.isNotEmpty()) {
                    result.add(value)
                }
                i++
            }
            return if (result.isEmpty()) null else result
        }

        /**
         * Each element follows its own Number type's toInt rule, for example 2.9 becomes 2; empty
         * input yields an empty array.
         */
        fun toIntArray(collection: Collection<out Number>): IntArray {
            return collection.map { it.toInt() }.toIntArray()
        }

        // Accumulates the digits as a negative value so that Long.MIN_VALUE stays representable.
        fun parseIntOrNull(s: String): Int? {
            val l = run l@{
                if (s.isEmpty()) return@l null
                var i = 0
                var negative = false
                if (s[0] == '-') {
                    negative = true
                    i = 1
                }
                // A lone minus sign is rejected, just like the empty string.
                if (i == s.length) return@l null
                var result = 0L
                while (i < s.length) {
                    val char = s[i]
                    val digit = if (char.code < 128) Character.digit(char, 36) else -1
                    // Rejects non-ASCII characters, letters (Character.digit in radix 36 returns
                    // 10 or more for them) and a leading plus sign; the Long.MIN_VALUE / 10 guard
                    // keeps the next multiply from overflowing.
                    if (digit < 0 || digit >= 10 || result < Long.MIN_VALUE / 10) {
                        return@l null
                    }
                    val newResult = result * 10
                    // Ensures that subtracting the digit cannot go below Long.MIN_VALUE.
                    if (newResult < digit + Long.MIN_VALUE) {
                        return@l null
                    }
                    result = newResult - digit
                    i++
                }
                // Negates back for positive input; a positive value equal in magnitude to
                // Long.MIN_VALUE has no positive Long form and yields null. Example: 12
                // accumulates -1, then -12, and returns 12.
                if (negative) result else if (result == Long.MIN_VALUE) null else -result
            }
            // Narrows to Int only when the round trip is lossless, so 2147483648 parses as a Long
            // but returns null.
            return l?.takeIf { it == l.toInt().toLong() }?.toInt()
        }

        fun longToDouble(l: Long): Double {
            // Reads the bits as an unsigned 64-bit value: the upper 53 bits, shifted down by 11
            // and scaled by 2048, plus the low 11 bits. -1L therefore becomes about 1.8e19 rather
            // than -1.0.
            return (l.ushr(11)).toDouble() * 2048.0 + (l and 2047L).toDouble()
        }

        // Formats the value as an unsigned number in the given radix.
        fun toUnsignedString(radix: Int, value: Long): String {
            // Non-negative values need no unsigned handling and format directly.
            if (value >= 0) {
                MathUtils2.checkRadix(radix)
                return value.toString(radix)
            }
            val radixLong = radix.toLong()
            // An unsigned shift halves the value into a non-negative dividend, which is divided
            // and doubled back, leaving a quotient at most one short; the remainder check then
            // corrects it. Example: radix 10 and -1L (2^64 - 1) gives 1844674407370955160
            // remainder 15, adjusted to 1844674407370955161 and 5, printed as
            // 18446744073709551615.
            val quotient = ((value.ushr(1)) / radixLong) shl 1
            var remainder = value - quotient * radixLong
            var finalQuotient = quotient
            if (remainder >= radixLong) {
                remainder -= radixLong
                finalQuotient += 1
            }
            MathUtils2.checkRadix(radix)
            val quotientString = finalQuotient.toString(radix)
            MathUtils2.checkRadix(radix)
            // The corrected remainder is a single digit below radix, so appending it to the
            // quotient's text yields the full number.
            return quotientString + remainder.toString(radix)
        }

        @OptIn(ExperimentalSerializationApi::class)
        fun createSerializer(
            kClass: KClass<Any>,
            elementSerializer: KSerializer<Any?>
        ): KSerializer<Array<Any?>> = ArraySerializer(kClass, elementSerializer)

        fun createListSerializer(
            elementSerializer: KSerializer<Any?>
        ): KSerializer<List<Any?>> = ListSerializer(elementSerializer)

        /**
         * Emits value once, then always throws AbortFlowException carrying abortValue, so the call
         * never returns normally and callers must catch that exception. It is exported to Java
         * under the name awaitResult.
         */
        @JvmStatic @JvmName("awaitResult")
        suspend fun emitValue(collector: FlowCollector<Any?>, value: Any?, abortValue: Any?) {
            collector.emit(value)
            throw AbortFlowException(abortValue)
        }

        fun logFine(task: NamedTask, kind: TaskQueue, message: String) {
            // Left-aligns the message in a 22-character field so entries line up, then logs at
            // FINE on the logger named after TaskRunner; nothing appears unless that logger has
            // FINE enabled.
            val formattedS = String.format("%-22s", message)
            java.util.logging.Logger.getLogger(TaskRunner::class.java.name).fine("$kind $formattedS: ${task.name}")
        }

        fun asIntList(vararg values: Int): List<Int> {
            // An empty vararg returns the shared immutable empty list instead of wrapping a
            // zero-length array.
            return if (values.isEmpty()) Collections.emptyList() else values.asList()
        }

        @Suppress("UNCHECKED_CAST")
        @OptIn(ExperimentalSerializationApi::class)
        fun toSet(descriptor: SerialDescriptor): Set<String> {
            // Descriptors implementing KeySetProvider supply their key set directly, through an
            // unchecked cast; otherwise every element name is collected into a set sized to the
            // element count.
            if (descriptor is KeySetProvider) {
                return descriptor.keys as Set<String>
            }
            val count = descriptor.elementsCount
            val result = HashSet<String>(count)
            for (i in 0 until count) {
                result.add(descriptor.getElementName(i))
            }
            return result
        }

        fun checkedAdd3(left: Long, right: Long): Long {
            val result = left + right
            // Overflow is possible only when both operands share a sign and the sum's sign
            // differs; for example, Long.MAX_VALUE + 1 wraps negative and throws
            // ArithmeticException.
            if ((left xor right) < 0 || (left xor result) >= 0) {
                return result
            }
            throw ArithmeticException("overflow: checkedAdd($left, $right)")
        }

        fun toIntExact(value: Long): Int {
            val result = value.toInt()
            // require throws IllegalArgumentException when narrowing loses bits, for example for
            // 2^31.
            require(result.toLong() == value) { "Out of range: $value" }
            return result
        }

        /**
         * With no pending exception, a failure in close propagates; with one, the close failure is
         * attached to e as suppressed, so the original stays primary. A null closeable is ignored.
         */
        fun closeWithSuppressed(closeable: Closeable?, e: Throwable?) {
            if (closeable != null) {
                if (e == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                }
            }
        }

        /**
         * Null and empty lists both return the shared EMPTY_DESCRIPTORS, so callers must not write
         * into the result.
         */
        @JvmStatic fun toDescriptorArray(list: List<SerialDescriptor>?): Array<SerialDescriptor> {
            val values = list?.takeIf { it.isNotEmpty() }
            return values?.toTypedArray() ?: EMPTY_DESCRIPTORS
        }

        fun convertDoubleUnits(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            // TimeUnit.convert truncates, so the factor is 0 when the target unit is coarser, and
            // the inverse factor is then used as a divisor. Example: 1500.0 from milliseconds to
            // seconds gets factor 0 and divisor 1000, giving 1.5.
            val factor = targetUnit.toTimeUnit().convert(1L, sourceUnit.toTimeUnit())
            return if (factor > 0) {
                value * factor
            } else {
                val divisor = sourceUnit.toTimeUnit().convert(1L, targetUnit.toTimeUnit())
                value / divisor
            }
        }

        fun convertLongUnits(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // TimeUnit.convert truncates and saturates at the Long bounds on overflow, so 1500
            // milliseconds becomes 1 second.
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        fun wrapCached(
            upstream: Flow<Any?>,
            predicate: (Any?) -> Any?,
            action: (Any?, Any?) -> Boolean
        ): Flow<Any?> {
            // Reuses upstream only when it is a DistinctFlow holding the very same function
            // instances (reference equality); otherwise it wraps upstream, even if that nests one
            // DistinctFlow inside another.
            return if (upstream !is DistinctFlow || upstream.keySelector !== predicate || upstream.areEquivalent !== action) {
                DistinctFlow(upstream, predicate, action)
            } else {
                upstream
            }
        }

        fun divideRounded(dividend: Long, divisor: Long, mode: RoundingMode): Long {
            // Integer division truncates toward zero, so value is already the DOWN result and only
            // a non-zero remainder needs a rounding decision; a zero divisor throws
            // ArithmeticException here.
            var value = dividend / divisor
            val remainder = dividend - value * divisor
            if (remainder == 0L) {
                return value
            }
            // sign is -1 when the dividend and divisor have opposite signs, else 1; it is the
            // direction one rounding step moves value.
            val sign = ((dividend xor divisor) shr 63).toInt() or 1
            val shouldRound = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    MathUtils2.checkExact(remainder == 0L)
                    false
                }
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> sign < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> sign > 0
                RoundingMode.HALF_DOWN,
                RoundingMode.HALF_UP,
                RoundingMode.HALF_EVEN -> {
                    // The difference compares the remainder with its distance to the next
                    // multiple: positive means past halfway and zero means an exact tie. Example:
                    // 7 / 2 with HALF_EVEN gives value 3, remainder 1 and difference 0, and the
                    // odd 3 rounds up to 4; -7 / 2 with FLOOR gives -3 and sign -1, so it becomes
                    // -4.
                    val denominator = Math.abs(divisor)
                    val absoluteRemainder = Math.abs(remainder)
                    val difference = absoluteRemainder - (denominator - absoluteRemainder)
                    if (difference == 0L) {
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (value and 1L) != 0L)
                    } else {
                        difference > 0
                    }
                }
                else -> throw AssertionError()
            }
            return if (shouldRound) value + sign else value
        }

        fun optNonEmptyString(key: String, json: JSONObject): String? {
            // Yields null when the key is absent, holds JSON null, or maps to an empty string, so
            // callers receive only non-empty text.
            val value = if (json.has(key) && !json.isNull(key)) json.optString(key) else null
            return if (value != null && value.isEmpty()) null else value
        }

        @OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)
        fun findPolymorphicSerializer(
            holder: AbstractPolymorphicSerializer<Any>,
            decoder: CompositeDecoder,
            className: String
        ): DeserializationStrategy<Any> {
            // The module answers a registered subclass first, then the base class's default
            // deserializer provider.
            val baseClass = holder.baseClass
            val deserializer = decoder.serializersModule.getPolymorphic(baseClass, serializedClassName = className)
            // When neither lookup finds a deserializer, it throws SerializationException naming
            // both the subclass and the base class.
            if (deserializer == null) {
                throw SerializationException("Serializer for subclass '$className' is not found in the polymorphic scope of '${baseClass.simpleName}'.")
            }
            return deserializer
        }

        /**
         * Folding a single element applies operation once, with initial as the accumulator.
         */
        fun foldElement(element: KeyedNode, initial: Any?, operation: Function2<Any?, KeyedNode, Any?>): Any? {
            return operation.invoke(initial, element)
        }

        fun formatDuration(nanos: Long): String {
            // Rounds half away from zero to a whole unit and picks seconds, milliseconds or
            // microseconds by magnitude; thresholds at 999_500 push a value that would round to
            // 1000 up one unit. Example: 1_500_000 ns gives (1_500_000 + 500_000) / 1_000_000 = 2,
            // shown as 2 ms.
            val duration = when {
                nanos <= -999_500_000L -> "${(nanos - 500_000_000L) / 1_000_000_000L} s "
                nanos <= -999_500L -> "${(nanos - 500_000L) / 1_000_000L} ms"
                nanos <= 0L -> "${(nanos - 500L) / 1_000L} µs"
                nanos < 999_500L -> "${(nanos + 500L) / 1_000L} µs"
                nanos < 999_500_000L -> "${(nanos + 500_000L) / 1_000_000L} ms"
                else -> "${(nanos + 500_000_000L) / 1_000_000_000L} s "
            }
            // Right-aligns the text in six characters; the seconds unit carries a trailing space,
            // so every unit takes two characters.
            return String.format("%6s", duration)
        }

        fun bytesToInt(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte): Int {
            // Big-endian, with byte1 the most significant. The lower three bytes are masked with
            // 255 to drop sign extension, while byte1 needs no mask because shifting by 24
            // discards its extended bits. Example: 0, 0, 1, -1 gives 256 + 255 = 511.
            return (byte1.toInt() shl 24) or
                ((byte2.toInt() and 255) shl 16) or
                ((byte3.toInt() and 255) shl 8) or
                (byte4.toInt() and 255)
        }

        // Binary GCD of two non-negative values.
        fun gcd(left: Long, right: Long): Long {
            MathUtils2.requireNonNegative(left, "a")
            MathUtils2.requireNonNegative(right, "b")
            // gcd(0, n) is n, and gcd(0, 0) is 0.
            if (left == 0L) return right
            if (right == 0L) return left
            // Strips the factors of two from both values; the common power of two is restored by
            // the final shift.
            var x = left ushr java.lang.Long.numberOfTrailingZeros(left)
            var y = right ushr java.lang.Long.numberOfTrailingZeros(right)
            while (x != y) {
                // Branch-free step: butt is delta when negative and 0 otherwise, so y becomes
                // min(x, y) and buttLow is |x - y|. That difference is even and is stripped of its
                // twos before becoming x. Example: gcd(12, 18) starts at 3 and 9; one step yields
                // 3 and 3, then shifting by min(2, 1) = 1 returns 6.
                val delta = x - y
                val mask = delta shr 63
                val butt = delta and mask
                val buttLow = delta - butt - butt
                y += butt
                x = buttLow ushr java.lang.Long.numberOfTrailingZeros(buttLow)
            }
            val shift = Math.min(
                java.lang.Long.numberOfTrailingZeros(left),
                java.lang.Long.numberOfTrailingZeros(right)
            )
            return x shl shift
        }

        fun getMatchingElement(
            element: KeyedNode,
            key: CoroutineContextKey
        ): KeyedNode? {
            // Returns the element only when its key matches, otherwise null.
            return if (element.key == key) element else null
        }

        fun getBitmapSize(bitmap: Bitmap): Int {
            // Recycled bitmaps are rejected with IllegalStateException before any size query.
            if (bitmap.isRecycled) {
                throw IllegalStateException(
                    "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
                )
            }
            return try {
                bitmap.allocationByteCount
            } catch (_: Exception) {
                // Fallback estimate from the dimensions and config: 1 byte per pixel for ALPHA_8,
                // 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16 and 4 otherwise. Example: a 100 x 50
                // ARGB_8888 bitmap gives 20000 bytes.
                val pixelCount = bitmap.width * bitmap.height
                val bytesPerPixel = when (bitmap.config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565,
                    Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
                pixelCount * bytesPerPixel
            }
        }

        @Suppress("UNCHECKED_CAST")
        @OptIn(ExperimentalSerializationApi::class)
        fun makeNullable(
            serializer: KSerializer<Any?>
        ): KSerializer<Any?> {
            // Returns serializer unchanged when its descriptor already allows null, so a nullable
            // serializer is not wrapped again.
            return if (serializer.descriptor.isNullable) serializer else (serializer as KSerializer<Any>).nullable
        }

        fun indexOfInRange(values: IntArray, target: Int, from: Int, to: Int): Int {
            // Searches from the inclusive start to the exclusive end and returns -1 when target is
            // absent or the range is empty; an index outside the array throws.
            for (index in from until to) {
                if (values[index] == target) return index
            }
            return -1
        }
    }

    override fun toString(): String {
        return when (kind) {
            // The !! throws when the runtime class has no simple name, as for anonymous classes.
            19 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            // Hashes the same text that toString returns, so all kind-19 instances of one class
            // share a hash code.
            19 -> toString().hashCode()
            else -> super.hashCode()
        }
    }
}
