/*
 * Abstract binding for the main layout, holding a ViewPager2 and four RadioButtons. The binding
 * only stores the references, so keeping the checked button and the current page in step is left
 * to the code that uses them.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

// Binding of layout/activity_main.
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    protected ActivityMainBinding(Object c, View root, int n,
            ViewPager2 mainPage,
            RadioButton rbOne,
            RadioButton rbTwo,
            RadioButton rbThree,
            RadioButton rbMy) {
        super(c, root, n);
        this.mainPage = mainPage;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rbThree = rbThree;
        this.rbMy = rbMy;
    }
}
