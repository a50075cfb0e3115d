package com.misavex.tadbirsoapp.di.scop;

import javax.inject.Scope;

//to explain the lifetimes of objects
@Scope
public @interface NetScope {
}
