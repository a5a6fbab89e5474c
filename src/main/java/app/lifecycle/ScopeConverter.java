package app.lifecycle;

import com.rxjava.rxlife.CompletableLife;
import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.MaybeLife;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.ParallelFlowableLife;
import com.rxjava.rxlife.SingleLife;

import io.reactivex.rxjava3.core.CompletableConverter;
import io.reactivex.rxjava3.core.FlowableConverter;
import io.reactivex.rxjava3.core.MaybeConverter;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.core.SingleConverter;
import io.reactivex.rxjava3.parallel.ParallelFlowableConverter;

/**
 * converts each kind of upstream into a wrapper bound to a scope
 */
public interface ScopeConverter<T>
        extends ObservableConverter<T, ObservableLife<T>>,
        FlowableConverter<T, FlowableLife<T>>,
        ParallelFlowableConverter<T, ParallelFlowableLife<T>>,
        MaybeConverter<T, MaybeLife<T>>,
        SingleConverter<T, SingleLife<T>>,
        CompletableConverter<CompletableLife> {
}
