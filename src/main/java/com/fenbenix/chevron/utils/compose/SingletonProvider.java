/*
 * Maps an integer case to one of many small factories. Some cases only read a static field and
 * return Unit. Others return a new typography, a key store, a text watcher, a theme value, a
 * kotlinx.serialization serializer for the chat models, or a regex-based text filter. Each invoke
 * evaluates its case anew, so the object-building cases return a new instance on every call. Any
 * Throwable raised in a case, including checked KeyStore exceptions, leaves invoke through
 * sneakyThrow with its original type.
 */
package com.fenbenix.chevron.utils.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock;

import com.fenbenix.chevron.chat.model.ChatAttachment;
import com.fenbenix.chevron.chat.model.ChatAttachment$HeroCard$Content$Button$MessageButton$$serializer$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0;
import com.fenbenix.chevron.chat.model.ChatEvent;
import com.fenbenix.chevron.chat.model.ChatEvent$Typing$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0;
import com.fenbenix.chevron.chat.model.ChatSuggestedActions;
import com.fenbenix.chevron.chat.model.ChatSuggestedActions$Action$SuggestedInput$$serializer$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0;
import com.fenbenix.utils.EncryptionUtils;
import com.fenbenix.utils.ExpDateTextWatcher;
import com.fenbenix.utils.extensions.TextKt;
import com.fenbenix.utils.extensions.TextKt$getFilter$1;
import com.fenbenix.utils.ui.compose.CoreThemeKt;
import com.valentinilk.shimmer.ShimmerThemeKt;

import java.lang.annotation.Annotation;
import java.security.KeyStore;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

// Several unrelated providers share this class; caseIndex selects which one runs.
public final class SingletonProvider implements Function0 {
    /**
     * Values 0 to 28 select their own case; every other value, including negatives, falls through
     * to the default filter.
     */
    public final int caseIndex;

    public SingletonProvider(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        try {
            switch (caseIndex) {
                // Cases 0 to 2, 8 to 10, 12 and 13 do no work and return Unit.
                case 0:
                    return Unit.INSTANCE;
                case 1:
                    return Unit.INSTANCE;
                case 2:
                    return Unit.INSTANCE;
                case 3:
                    {
                        // Reading a static field makes the JVM initialize the declaring class if
                        // it has not been initialized yet. The value itself is discarded and Unit
                        // is returned. Cases 4 to 7 follow the same pattern, and 6 and 7 read the
                        // same field.
                        ComposableLambda lambda = ComposableSingletons$CommonViewsKt.lambda1;
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        ComposableLambda lambda = ComposableSingletons$ContainerStylesKt.lambda1;
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        ComposableLambda lambda = ComposableSingletons$HeaderViewKt.lambda1;
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        ComposableLambda lambda = ComposableSingletons$PaymentMethodViewKt.lambda1;
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        ComposableLambda lambda = ComposableSingletons$PaymentMethodViewKt.lambda1;
                        return Unit.INSTANCE;
                    }
                case 8:
                    return Unit.INSTANCE;
                case 9:
                    return Unit.INSTANCE;
                case 10:
                    return Unit.INSTANCE;
                case 11:
                    {
                        // Reading the style has the same class-initializing effect; a new
                        // AppTypography is then built.
                        TextStyle style = TextStylesKt.defaultTextStyle;
                        return new AppTypography();
                    }
                case 12:
                    return Unit.INSTANCE;
                case 13:
                    return Unit.INSTANCE;
                case 14:
                    {
                        Lazy keyStoreDelegate = EncryptionUtils.keyStoreDelegate;
                        // getInstance throws KeyStoreException if no provider supplies this store
                        // type. load(null) initializes the store without a stream or password,
                        // which a KeyStore requires before its entries can be used. Both checked
                        // failures pass through the catch below.
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        return keyStore;
                    }
                case 15:
                    // A new watcher is created on each call, so instances are never shared between
                    // callers of this case.
                    return new ExpDateTextWatcher();
                case 16:
                    // Returns the shared theme object itself, not a copy.
                    return CoreThemeKt.coreTheme;
                case 17:
                    return ShimmerThemeKt.wST6vN92AveYnL25BxEon;
                case 18:
                    return InfiniteTransitionClock.wST6vN92AveYnL25BxEon();
                case 19:
                    {
                        ChatAttachment.Companion companion = ChatAttachment.Companion;
                        // Sealed serializer for ChatAttachment. The subclass and serializer arrays
                        // are matched by index, so HeroCard pairs with HeroCard's serializer, and
                        // the annotation names contentType as the class discriminator field.
                        KClass baseClass = Reflection.getOrCreateKotlinClass(ChatAttachment.class);
                        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(ChatAttachment.HeroCard.class)};
                        KSerializer[] serializers = {ChatAttachment.HeroCard.$serializer.INSTANCE};
                        Annotation[] annotations = {new ChatAttachment$HeroCard$Content$Button$MessageButton$$serializer$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0("contentType")};
                        return new SealedClassSerializer<>("com.fenbenix.chevron.chat.model.ChatAttachment", baseClass, subclasses, serializers, annotations);
                    }
                case 20:
                    {
                        ChatAttachment.HeroCard.Content.Companion companion = ChatAttachment.HeroCard.Content.Companion;
                        // List serializer whose elements use the Button serializer; case 21 builds
                        // a sealed serializer for that same Button type.
                        KSerializer elementSerializer = ChatAttachment.HeroCard.Content.Button.Companion.serializer();
                        return new ArrayListSerializer<>(elementSerializer);
                    }
                case 21:
                    {
                        ChatAttachment.HeroCard.Content.Button.Companion companion = ChatAttachment.HeroCard.Content.Button.Companion;
                        KClass baseClass = Reflection.getOrCreateKotlinClass(ChatAttachment.HeroCard.Content.Button.class);
                        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(ChatAttachment.HeroCard.Content.Button.MessageButton.class)};
                        KSerializer[] serializers = {ChatAttachment.HeroCard.Content.Button.MessageButton.$serializer.INSTANCE};
                        // Here the discriminator field is type rather than contentType, although
                        // the same annotation class is used.
                        Annotation[] annotations = {new ChatAttachment$HeroCard$Content$Button$MessageButton$$serializer$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0("type")};
                        return new SealedClassSerializer<>("com.fenbenix.chevron.chat.model.ChatAttachment.HeroCard.Content.Button", baseClass, subclasses, serializers, annotations);
                    }
                case 22:
                    {
                        ChatEvent.Companion companion = ChatEvent.Companion;
                        KClass baseClass = Reflection.getOrCreateKotlinClass(ChatEvent.class);
                        // With two subclasses, both arrays hold two entries in the same order:
                        // Message first, then Typing.
                        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(ChatEvent.Message.class), Reflection.getOrCreateKotlinClass(ChatEvent.Typing.class)};
                        ChatEvent.Typing typing = ChatEvent.Typing.INSTANCE;
                        Annotation[] typingAnnotations = {new ChatEvent$Typing$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0()};
                        // Typing is a single instance, so it is serialized through an
                        // ObjectSerializer named typing rather than a class serializer. Case 24
                        // builds an equivalent one separately.
                        ObjectSerializer typingSerializer = new ObjectSerializer<>("typing", typing, typingAnnotations);
                        KSerializer[] serializers = {ChatEvent.Message.$serializer.INSTANCE, typingSerializer};
                        Annotation[] annotations = {new ChatEvent$Typing$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0()};
                        return new SealedClassSerializer<>("com.fenbenix.chevron.chat.model.ChatEvent", baseClass, subclasses, serializers, annotations);
                    }
                case 23:
                    {
                        ChatEvent.Message.Companion companion = ChatEvent.Message.Companion;
                        // Elements use ChatAttachment's companion serializer; ChatAttachment is
                        // the sealed type that case 19 builds a serializer for.
                        KSerializer elementSerializer = ChatAttachment.Companion.serializer();
                        return new ArrayListSerializer<>(elementSerializer);
                    }
                case 24:
                    {
                        ChatEvent.Typing typing = ChatEvent.Typing.INSTANCE;
                        Annotation[] annotations = {new ChatEvent$Typing$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0()};
                        return new ObjectSerializer<>("typing", typing, annotations);
                    }
                case 25:
                    {
                        ChatSuggestedActions.Companion companion = ChatSuggestedActions.Companion;
                        // List of suggested actions, with each element handled by the Action
                        // serializer.
                        KSerializer elementSerializer = ChatSuggestedActions.Action.Companion.serializer();
                        return new ArrayListSerializer<>(elementSerializer);
                    }
                case 26:
                    {
                        ChatSuggestedActions.Action.Companion companion = ChatSuggestedActions.Action.Companion;
                        KClass baseClass = Reflection.getOrCreateKotlinClass(ChatSuggestedActions.Action.class);
                        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(ChatSuggestedActions.Action.SuggestedInput.class)};
                        // There is a single subclass, SuggestedInput, and its discriminator
                        // annotation is built without an argument.
                        KSerializer[] serializers = {ChatSuggestedActions.Action.SuggestedInput.$serializer.INSTANCE};
                        Annotation[] annotations = {new ChatSuggestedActions$Action$SuggestedInput$$serializer$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0()};
                        return new SealedClassSerializer<>("com.fenbenix.chevron.chat.model.ChatSuggestedActions.Action", baseClass, subclasses, serializers, annotations);
                    }
                case 27:
                    {
                        Lazy filterDelegate = TextKt.filterDelegate;
                        // The pattern matches each single character outside ASCII.
                        return new TextKt$getFilter$1("[^\\p{ASCII}]");
                    }
                case 28:
                    {
                        Lazy filterDelegate = TextKt.filterDelegate;
                        // The character class is negated, so the pattern matches any character
                        // other than an ASCII letter, whitespace, or the listed hyphen and
                        // apostrophe.
                        return new TextKt$getFilter$1("[^A-Za-z-'\\s]");
                    }
                // Handles caseIndex 29 and any value not matched above.
                default:
                    {
                        Lazy filterDelegate = TextKt.filterDelegate;
                        // Broader than case 28: besides letters and whitespace, the class also
                        // lists the period, the backtick, the two typographic single quotes and
                        // the acute accent.
                        return new TextKt$getFilter$1("[^A-Za-z\\s-\\.'`\u2018\u2019\u00b4]");
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never acts on a returned value; it only
            // lets the catch block end without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from KeyStore) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and unchecked, so no ClassCastException can
        // occur and the original Throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
