package io.micronaut.nats.jetstream;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.InjectionPoint;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.nats.client.KeyValue;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Bean definition for the prototype {@link KeyValue} beans produced by {@link KeyValueFactory}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $KeyValueFactory$Keyvalue1$Definition extends AbstractInitializableBeanDefinitionAndReference<KeyValue> {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
            new DefaultAnnotationMetadata(
                Map.of(
                    "io.micronaut.context.annotation.Factory", Map.of(),
                    "jakarta.inject.Singleton", Map.of()
                ),
                Map.of(
                    "io.micronaut.context.annotation.DefaultScope", Map.of(
                        "value", singletonClassValue()
                    )
                ),
                Map.of(
                    "io.micronaut.context.annotation.DefaultScope", Map.of(
                        "value", singletonClassValue()
                    )
                ),
                Map.of(
                    "io.micronaut.context.annotation.Factory", Map.of(),
                    "jakarta.inject.Singleton", Map.of()
                ),
                Map.of(
                    "io.micronaut.context.annotation.DefaultScope", List.of(
                        "io.micronaut.context.annotation.Factory"
                    )
                ),
                false,
                false
            )
            , 
            new DefaultAnnotationMetadata(
                Map.of(
                    "io.micronaut.context.annotation.Prototype", Map.of()
                ),
                Map.of(
                    "io.micronaut.context.annotation.Bean", Map.of(),
                    "jakarta.inject.Scope", Map.of()
                ),
                Map.of(
                    "io.micronaut.context.annotation.Bean", Map.of(),
                    "jakarta.inject.Scope", Map.of()
                ),
                Map.of(
                    "io.micronaut.context.annotation.Prototype", Map.of()
                ),
                Map.of(
                    "io.micronaut.context.annotation.Bean", List.of(
                        "io.micronaut.context.annotation.Prototype"
                    ),
                    "jakarta.inject.Scope", List.of(
                        "io.micronaut.context.annotation.Prototype"
                    )
                ),
                false,
                false
            )
        );
    }

    private static Throwable $FAILURE;

    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("io.micronaut.context.annotation.Prototype"),
        false, false, false, false, false, false, false, false);

    private static Set<Class> $EXPOSED_TYPES;

    @Override
    public BeanDefinition<KeyValue> load() {
        return new $KeyValueFactory$Keyvalue1$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
                KeyValueFactory.class,
                "keyvalue",

                new Argument[]{
                    Argument.of(
                    InjectionPoint.class,
                    "injectionPoint",
                    new DefaultAnnotationMetadata(
                        Map.of(
                            "jakarta.annotation.Nullable", Map.of()
                        ),
                        Map.of(),
                        Map.of(),
                        Map.of(
                            "jakarta.annotation.Nullable", Map.of()
                        ),
                        Map.of(),
                        false,
                        false
                    ),

                    Argument.ofTypeVariable(
                        Object.class,
                        "T"
                    )
                )
                }, new DefaultAnnotationMetadata(
                    Map.of(
                        "io.micronaut.context.annotation.Factory", Map.of(),
                        "io.micronaut.context.annotation.Prototype", Map.of(),
                        "jakarta.inject.Singleton", Map.of()
                    ),
                    Map.of(
                        "io.micronaut.context.annotation.Bean", Map.of(),
                        "io.micronaut.context.annotation.DefaultScope", Map.of(
                            "value", singletonClassValue()
                        ),
                        "jakarta.inject.Scope", Map.of()
                    ),
                    Map.of(
                        "io.micronaut.context.annotation.Bean", Map.of(),
                        "io.micronaut.context.annotation.DefaultScope", Map.of(
                            "value", singletonClassValue()
                        ),
                        "jakarta.inject.Scope", Map.of()
                    ),
                    Map.of(
                        "io.micronaut.context.annotation.Factory", Map.of(),
                        "io.micronaut.context.annotation.Prototype", Map.of(),
                        "jakarta.inject.Singleton", Map.of()
                    ),
                    Map.of(
                        "io.micronaut.context.annotation.Bean", List.of(
                            "io.micronaut.context.annotation.Prototype"
                        ),
                        "io.micronaut.context.annotation.DefaultScope", List.of(
                            "io.micronaut.context.annotation.Factory"
                        ),
                        "jakarta.inject.Scope", List.of(
                            "io.micronaut.context.annotation.Prototype"
                        )
                    ),
                    false,
                    false
                )
            );
        } catch(Throwable e) {
            $FAILURE = e;
        }
        try {
            // record exposed types
            {
                $EXPOSED_TYPES = Set.of(KeyValue.class);
            }
        } catch (Throwable e) {
            $EXPOSED_TYPES = Set.of();
        }
    }

    @Override
    public KeyValue instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        try {
            KeyValueFactory factoryBean = resolutionContext.getBean(KeyValueFactory.class, null);
            resolutionContext.markDependentAsFactory();
            return factoryBean.keyvalue((InjectionPoint) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
        } catch(Throwable $t) {
            throw sneakyThrow($t);
        }
    }

    @Override
    public Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    @Override
    public boolean isCandidateBean(Argument beanType) {
        return beanType.getType().isAssignableFrom(KeyValue.class);
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $KeyValueFactory$Keyvalue1$Definition(Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
         beanType,
         constructor,
         $ANNOTATION_METADATA,
         null,
null,
null,
null,
null,
                $INFO,
                new Condition[0],
                new Condition[0],
                $FAILURE
        );
    }

    public $KeyValueFactory$Keyvalue1$Definition() {
        this(KeyValue.class, $CONSTRUCTOR);
    }

    /**
     * @return Whether parallel initialization is enabled
     */
    @Override
    public boolean isParallel() {
        return false;
    }

    private static final AnnotationClassValue singletonClassValue() {
        try {
            return new AnnotationClassValue( Singleton.class);
        } catch (Throwable $t) {
            return new AnnotationClassValue( "jakarta.inject.Singleton");
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable $t) throws T {
        throw (T) $t;
    }
}
