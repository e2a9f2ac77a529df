package com.cydanex.kotlin.text;

/**
 * Empty link in the chain of string helper classes; each one extends the previous.
 */
abstract class StringsKt__RegexExtensionsKt {
}
