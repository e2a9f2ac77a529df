package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value key built from seven fields; equals and hashCode cover all of them, so instances can be
 * used as map keys.
 */
public final class RequestKey {
    public final ModifierDelegate provider;
    public final FillType threadMode;
    public final ChainFactory updateMode;
    public final ClickableState isClickable;
    public final Boolean isVisible;
    public final InteractionMode keyEventMode;
    public final InteractionMode pointerInteraction;

    public RequestKey(ModifierDelegate provider, FillType threadMode, ChainFactory updateMode, ClickableState isClickable, Boolean isVisible, InteractionMode keyEventMode, InteractionMode pointerInteraction) {
        this.provider = provider;
        this.threadMode = threadMode;
        this.updateMode = updateMode;
        this.isClickable = isClickable;
        this.isVisible = isVisible;
        this.keyEventMode = keyEventMode;
        this.pointerInteraction = pointerInteraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestKey) {
            RequestKey other = (RequestKey) obj;
            // Enum-like fields compare by identity; provider, updateMode and isVisible compare
            // with null-safe equality, so two nulls match.
            if (Intrinsics.areEqual(this.provider, other.provider) && this.threadMode == other.threadMode
                    && Intrinsics.areEqual(this.updateMode, other.updateMode) && this.isClickable == other.isClickable
                    && Intrinsics.areEqual(this.isVisible, other.isVisible) && this.keyEventMode == other.keyEventMode
                    && this.pointerInteraction == other.pointerInteraction) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ModifierDelegate modifierDelegate = this.provider;
        // Null fields contribute 0. The multipliers 28629151 (31^5) and 29791 (31^3) differ from
        // the plain 31 steps; keep them in step with equals if fields change, since int overflow
        // wraps silently.
        int hash = (modifierDelegate != null ? modifierDelegate.hashCode() : 0) * 31;
        FillType fillType = this.threadMode;
        hash = (hash + (fillType != null ? fillType.hashCode() : 0)) * 28629151;
        ChainFactory chainFactory = this.updateMode;
        hash = (hash + (chainFactory != null ? chainFactory.hashCode() : 0)) * 31;
        ClickableState clickableState = this.isClickable;
        hash = (hash + (clickableState != null ? clickableState.hashCode() : 0)) * 29791;
        Boolean bool = this.isVisible;
        hash = (hash + (bool != null ? bool.hashCode() : 0)) * 31;
        InteractionMode keyMode = this.keyEventMode;
        hash = (hash + (keyMode != null ? keyMode.hashCode() : 0)) * 31;
        InteractionMode pointerMode = this.pointerInteraction;
        return (hash + (pointerMode != null ? pointerMode.hashCode() : 0)) * 31;
    }
}
