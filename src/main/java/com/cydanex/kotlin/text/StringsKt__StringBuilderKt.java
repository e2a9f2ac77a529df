/*
 * Empty abstract step in the chain of string helper classes.
 */
package com.cydanex.kotlin.text;

abstract class StringsKt__StringBuilderKt extends StringsKt__StringBuilderJVMKt {
}
