// Stands in for the maker's annotation FFServiceDependency: marks a setter through which the dependency framework hands in a service.
package com.norrerex.server.dependencyFramework;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FFServiceDependency
{
    /** The home that provides the service; by default the parameter type's simple name followed by "Home". */
    String homeName() default "";
}
