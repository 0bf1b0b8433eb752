/*
 * Abstract base for models that raise data-binding change notifications through BaseObservable and
 * can also be serialized.
 */
package com.quabelix.shoppingmall.base;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 *观察者模型
 */
public abstract class ObservableModel extends BaseObservable implements Serializable {

    private static final long serialVersionUID = -5020689608886041507L;
}
