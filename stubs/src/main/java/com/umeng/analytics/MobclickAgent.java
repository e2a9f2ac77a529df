// Stand-in for com.umeng.analytics.MobclickAgent (the Umeng analytics SDK; no registry serves it): only the members the app calls.
package com.umeng.analytics;

public class MobclickAgent {
}
