package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of a descriptor's hash (kind 9): serial name, type parameters, then the
 * element serial names and element kinds, each folded with the List.hashCode recipe.
 */
public final class DescriptorHashInitializer implements Function0 {
    public final Object target;
    public final int kind;

    public DescriptorHashInitializer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ClassSerialDescriptor descriptor = (ClassSerialDescriptor) this.target;
        int result = descriptor.serialName.hashCode();
        result = (result * 31) + Arrays.hashCode(descriptor.typeParameterDescriptors);
        int namesHash = 1;
        int kindHash = 1;
        for (int i = 0; i < descriptor.elementsCount; i++) {
            Object name = descriptor.getElementDescriptor(i).getSerialName();
            Object elementKind = descriptor.getElementDescriptor(i).getKind();
            namesHash = (namesHash * 31) + (name != null ? name.hashCode() : 0);
            kindHash = (kindHash * 31) + (elementKind != null ? elementKind.hashCode() : 0);
        }
        return Integer.valueOf((((result * 31) + namesHash) * 31) + kindHash);
    }
}
