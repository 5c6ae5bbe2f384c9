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
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Bean definition for the {@link ObjectStoreFactory} factory bean.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ObjectStoreFactory$Definition extends AbstractInitializableBeanDefinitionAndReference<ObjectStoreFactory> {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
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
        );
    }

    private static Throwable $FAILURE;

    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(),
        false, false, true, false, false, false, false, false);

    private static Set<Class> $EXPOSED_TYPES;

    @Override
    public BeanDefinition<ObjectStoreFactory> load() {
        return new $ObjectStoreFactory$Definition();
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
                ObjectStoreFactory.class,
                "<init>",

                new Argument[]{
                    Argument.of(
                    BeanContext.class,
                    "beanContext"
                )
                }, null
            );
        } catch(Throwable e) {
            $FAILURE = e;
        }
        try {
            // record exposed types
            {
                $EXPOSED_TYPES = Set.of(ObjectStoreFactory.class);
            }
        } catch (Throwable e) {
            $EXPOSED_TYPES = Set.of();
        }
    }


    @Override
    public ObjectStoreFactory instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new ObjectStoreFactory(context);
    }

    @Override
    public Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    @Override
    public boolean isCandidateBean(Argument beanType) {
        return beanType.getType().isAssignableFrom(ObjectStoreFactory.class);
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $ObjectStoreFactory$Definition(Class beanType,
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

    public $ObjectStoreFactory$Definition() {
        this(ObjectStoreFactory.class, $CONSTRUCTOR);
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
}
