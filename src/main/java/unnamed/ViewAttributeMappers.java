/*
 * Static one-call wrappers over Android framework APIs. They cover PropertyMapper registrations
 * for properties such as title, menu, logo and content insets, Typeface custom-fallback and
 * FontFamily builder steps, and ViewPager2's saveAttributeDataForStyleable. Apart from two empty
 * methods, each method forwards its arguments to exactly one framework call. The mapper methods
 * return the property id that PropertyMapper assigns, and the inspection companion uses that id
 * when it reads the value back.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewAttributeMappers {
    public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int i) {
        // mapObject registers the name as an object-typed property tied to attribute id i; the
        // returned id is the one to use when reading the value.
        return propertyMapper.mapObject("collapseContentDescription", i);
    }

    public static int mapMenu(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("menu", i);
    }

    public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("navigationContentDescription", i);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("navigationIcon", i);
    }

    public static int mapContentInsetLeft(PropertyMapper propertyMapper, int i) {
        // Registered as an int-typed property, so the value is read as a primitive int rather than
        // an object.
        return propertyMapper.mapInt("contentInsetLeft", i);
    }

    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static void saveStyleableAttributes(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray obtainStyledAttributes) {
        // The two trailing zeros mean no default style attribute and no default style resource
        // were applied.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, obtainStyledAttributes, 0, 0);
    }

    public static int mapContentInsetRight(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetRight", i);
    }

    public static int mapPopupTheme(PropertyMapper propertyMapper, int i) {
        // mapResourceId marks the value as a resource reference, unlike the int and object
        // mappings, so inspection can resolve it to a resource.
        return propertyMapper.mapResourceId("popupTheme", i);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("subtitle", i);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("title", i);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginBottom", i);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetStart", i);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", i);
    }

    public static int mapLogo(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("logo", i);
    }

    public static int mapLogoDescription(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("logoDescription", i);
    }

    public static void noOpI() {
    }

    public static void noOpR() {
    }

    public static void addFontFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        // Appends another family to the fallback chain, after the one passed to
        // createCustomFallbackBuilder and any added earlier.
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    public static void setSystemFallbackName(Typeface.CustomFallbackBuilder customFallbackBuilder, String str) {
        // Names the system font family consulted when none of the custom families covers a
        // character.
        customFallbackBuilder.setSystemFallback(str);
    }

    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        // The builder starts with this single font; further fonts are added on the returned
        // builder before build().
        return new FontFamily.Builder(font);
    }
}
