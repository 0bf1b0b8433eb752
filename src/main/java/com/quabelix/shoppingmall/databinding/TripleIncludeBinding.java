/*
 * Declares a layout with three included layouts that share the GoodsBinding2 binding type. Each is
 * exposed as a public final field: firstInclude, secondInclude and thirdInclude.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class TripleIncludeBinding extends ViewDataBinding {
    protected TripleIncludeBinding(Object bindingComponent, View root, int localFieldCount
        , com.quabelix.shoppingmall.databinding.GoodsBinding2 firstIncludeBinding
        , com.quabelix.shoppingmall.databinding.GoodsBinding2 secondIncludeBinding
        , com.quabelix.shoppingmall.databinding.GoodsBinding2 thirdIncludeBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstInclude = firstIncludeBinding;
        // Each include is registered as a contained binding right after it is assigned, so all
        // three are linked to this parent binding.
        setContainedBinding(this.firstInclude);
        this.secondInclude = secondIncludeBinding;
        setContainedBinding(this.secondInclude);
        this.thirdInclude = thirdIncludeBinding;
        setContainedBinding(this.thirdInclude);
    }
    @NonNull
    public final com.quabelix.shoppingmall.databinding.GoodsBinding2 firstInclude;
    @NonNull
    public final com.quabelix.shoppingmall.databinding.GoodsBinding2 secondInclude;
    @NonNull
    public final com.quabelix.shoppingmall.databinding.GoodsBinding2 thirdInclude;

}
