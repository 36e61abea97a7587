/*
 * Holds two KSerializer values and a tag and acts as a function over a
 * ClassSerialDescriptorBuilder. It hands both serializers and the builder to the
 * MapEntrySerializer or PairSerializer static helper chosen by the tag, and returns that helper's
 * result.
 */
package kotlinx.serialization.internal;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class V91YBlExyy5vKfA implements Function1 {
    public final int qwt79icTA9878urOlskR9NKL;
    public final KSerializer LVY0WgbjRqxBYKmDul;
    public final KSerializer ELE9E4Ynq67kr;

    // Index 0 builds a map entry descriptor, any other a pair descriptor
    @Override
    public final Object invoke(Object obj) {
        int i = this.qwt79icTA9878urOlskR9NKL;
        KSerializer keySerializer = this.LVY0WgbjRqxBYKmDul;
        KSerializer valueSerializer = this.ELE9E4Ynq67kr;
        // The cast runs before the switch, so an argument of the wrong type fails for every tag.
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
        switch (i) {
            case 0:
                return MapEntrySerializer.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(keySerializer, valueSerializer, classSerialDescriptorBuilder);
            default:
                return PairSerializer.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(keySerializer, valueSerializer, classSerialDescriptorBuilder);
        }
    }

    /**
     * The first serializer is always passed first to either helper, so swapping the constructor
     * arguments swaps their roles.
     */
    public V91YBlExyy5vKfA(KSerializer keySerializer, KSerializer valueSerializer, int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = keySerializer;
        this.ELE9E4Ynq67kr = valueSerializer;
    }
}
