/*
 * Builder lambda for kotlinx.serialization descriptors of two-part values. It adds two elements
 * whose descriptors come from the two captured serializers. They are named key and value in mode 0
 * and first and second otherwise. Elements are added in call order, so the first serializer always
 * describes element 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked") public final class PairDescriptorBuilder implements Function1 {
	@Override public final Object invoke(Object obj) {
		switch (this.mode) {
			case 0: {
				SerialDescriptorBuilder buildSerialDescriptor = (SerialDescriptorBuilder) obj;
				Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
				// The element names become the serialized field names, so changing these strings
				// changes the encoded format.
				SerialDescriptorBuilder.addElement(buildSerialDescriptor, "key", this.firstSerializer.getDescriptor());
				SerialDescriptorBuilder.addElement(buildSerialDescriptor, "value", this.secondSerializer.getDescriptor());
				return KotlinUnit.INSTANCE;
			}
			default: {
				SerialDescriptorBuilder buildClassSerialDescriptor = (SerialDescriptorBuilder) obj;
				Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
				SerialDescriptorBuilder.addElement(buildClassSerialDescriptor, "first", this.firstSerializer.getDescriptor());
				SerialDescriptorBuilder.addElement(buildClassSerialDescriptor, "second", this.secondSerializer.getDescriptor());
				return KotlinUnit.INSTANCE;
			}
		}
	}
	public PairDescriptorBuilder(Response2 firstSerializer, Response2 secondSerializer, int mode) {
		this.mode = mode;
		this.firstSerializer = firstSerializer;
		this.secondSerializer = secondSerializer;
	}
	// 0 builds a map entry descriptor, anything else a pair descriptor.
	public final int mode;
	public final Response2 firstSerializer;
	public final Response2 secondSerializer;
}
