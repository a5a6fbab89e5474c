/*
 * Abstract source of tab title views and one indicator view for a MagicIndicator navigator.
 * Subclasses supply the count, build a title view per position and the indicator, and call the
 * notify methods so that observers registered on the shared DataSetObservable hear about changes
 * or invalidation.
 */
package pager2;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public abstract class PagerTabAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView createItem(Context context, int position);

    public abstract IPagerIndicator createView(Context context);

    /**
     * Returns 1.0 for every position unless a subclass overrides it for individual tabs.
     */
    public float getPageWidth(Context context, int position) {
        return 1.0F;
    }

    public final void notifyDataChanged() {
        observable.notifyChanged();
    }

    public final void notifyDataInvalidated() {
        observable.notifyInvalidated();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
