/*
 * Empty abstract step in the chain of string helper classes.
 */
package com.cydanex.kotlin.text;

abstract class StringsKt__StringNumberConversionsJVMKt extends StringsKt__StringBuilderKt {
}
