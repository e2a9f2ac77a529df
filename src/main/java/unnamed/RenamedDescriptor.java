package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a descriptor under a new serial name; every other query is passed to the original.
 */
public final class RenamedDescriptor implements Descriptor {
    public final Descriptor original;
    public final String name;

    public RenamedDescriptor(String name, Descriptor original) {
        // The original must not be null; that is checked here, while name is stored unchecked.
        Intrinsics.checkNotNullParameter(original, "original");
        this.original = original;
        this.name = name;
    }

    @Override
    public final boolean b() {
        return this.original.b();
    }

    @Override
    public final CloseableUtils c() {
        return this.original.c();
    }

    @Override
    public final int d() {
        return this.original.d();
    }

    @Override
    public final String e(int i) {
        return this.original.e(i);
    }

    @Override
    public final Descriptor f(int i) {
        return this.original.f(i);
    }

    /**
     * The only method that does not delegate: it returns the new name.
     */
    @Override
    public final String g() {
        return this.name;
    }

    @Override
    public final boolean h(int i) {
        return this.original.h(i);
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }
}
