/*
 * javax.inject qualifier annotation, retained at runtime, distinguishing bindings of one type.
 */
package com.misavex.tadbirsoapp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
