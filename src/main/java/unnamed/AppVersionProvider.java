/*
 * Holds four lazily created values and resolves the official site address from the remote
 * configuration.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.text.StringsKt;

public abstract class AppVersionProvider {
	public static final kotlin.Lazy first = LazyKt.lazy(new ClickCallbackLambda(8));
	public static final kotlin.Lazy second = LazyKt.lazy(new ClickCallbackLambda(9));
	public static final kotlin.Lazy third = LazyKt.lazy(new ClickCallbackLambda(10));
	public static final kotlin.Lazy fourth = LazyKt.lazy(new ClickCallbackLambda(11));

	public static String getDefaultBaseUrl() {
		String str = ((RemoteConfigModel) RemoteConfigManager.config.getValue()).contact.official;
		// An empty or whitespace-only entry in the configuration falls back to the built-in
		// default address.
		return StringsKt.isBlank(str) ? "https://www.videosite.example" : str;
	}
}
