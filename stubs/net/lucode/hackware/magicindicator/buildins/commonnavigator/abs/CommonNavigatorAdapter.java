// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/** Supplies tab count, title views and the indicator; a(), b() and c() are the same three under short names. */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public int getCount() { return a(); }
    public IPagerTitleView getTitleView(Context context, int index) { return c(context, index); }
    public IPagerIndicator getIndicator(Context context) { return b(context); }

    public int a() { return 0; }
    public IPagerIndicator b(Context context) { return null; }
    public IPagerTitleView c(Context context, int index) { throw new IllegalStateException("getTitleView not implemented"); }

    public final void registerDataSetObserver(DataSetObserver o) { observable.registerObserver(o); }
    public final void unregisterDataSetObserver(DataSetObserver o) { observable.unregisterObserver(o); }
    public final void notifyDataSetChanged() { observable.notifyChanged(); }
}
