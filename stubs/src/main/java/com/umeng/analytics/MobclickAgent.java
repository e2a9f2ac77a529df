// Stand-in for com.umeng.analytics.MobclickAgent (the Umeng analytics SDK; no registry serves it):
// nothing is sent; it keeps the page that is open. The app calls these two by reflection.
package com.umeng.analytics;

public class MobclickAgent {

    private static volatile String currentPage;

    public static void onPageStart(String page) {
        currentPage = page;
    }

    public static void onPageEnd(String page) {
        if (page != null && page.equals(currentPage)) {
            currentPage = null;
        }
    }

    public static String getCurrentPage() {
        return currentPage;
    }
}
