// Stand-in for the ConvenientBanner library's Holder (com.bigkoo:convenientbanner 2.0.x), which no
// registry serves: builds and fills one banner page.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
