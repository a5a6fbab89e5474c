// Stand-in for BRV (com.github.liangjingkanji:BRV, not served): only what this project calls.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Fixed variable id; BRV binds its model under the app-set BRV.modelId instead.
 */
private const val MODEL_ID = 1

/**
 * No headers, footers, expandable, checkable or draggable items, all of which BRV's adapter
 * supports.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    var rv: RecyclerView? = null
    val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    var clickThrottle = 500L

    var models: List<Any?>? = null
        set(value) {
            field = if (value is ArrayList<*>) value else value?.let { ArrayList(it) }
            notifyDataSetChanged()
        }

    val mutable: ArrayList<Any?>
        get() = (models as? ArrayList<Any?>) ?: ArrayList<Any?>().also { models = it }

    val modelCount: Int get() = models?.size ?: 0

    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val start = if (index < 0 || index > list.size) list.size else index
        list.addAll(start, models)
        if (animation) {
            notifyItemRangeInserted(start, models.size)
            // the rows before keep their offsets through an insert: the old last row gets its divider on a new pass
            rv?.post { rv?.invalidateItemDecorations() }
        } else notifyDataSetChanged()
    }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) { onBind = block }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) { onCreate = block }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to false }
    }

    fun onFastClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to true }
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    override fun getItemCount() = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = models!![position] ?: throw IllegalStateException("null model at $position")
        val block = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("please add item model type: addType<${model.javaClass.name}>(R.layout.item)")
        return model.block(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        var viewBinding: ViewBinding? = null
        var _data: Any? = null
        // a data-binding row takes its model as its layout's variable (the app's rows declare one, BR id 1)
        private val dataBinding = runCatching { DataBindingUtil.bind<ViewDataBinding>(itemView) }.getOrNull()
        /**
         * Equals layoutPosition here, with no headers to subtract, where BRV subtracts the header
         * count.
         */
        val modelPosition: Int get() = layoutPosition

        init {
            for ((id, listener) in clickListeners) {
                val view = itemView.findViewById<View>(id) ?: continue
                var last = 0L
                view.setOnClickListener {
                    val now = System.currentTimeMillis()
                    if (!listener.second && now - last < clickThrottle) return@setOnClickListener
                    last = now
                    listener.first.invoke(this, id)
                }
            }
        }

        fun bind(model: Any?) {
            _data = model
            dataBinding?.setVariable(MODEL_ID, model)
            dataBinding?.executePendingBindings()
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        inline fun <reified B : ViewBinding> getBinding(): B {
            val binding = viewBinding as? B
                ?: B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }

        inline fun <reified B : ViewBinding> getBindingOrNull(): B? = try {
            getBinding<B>()
        } catch (e: Exception) {
            null
        }
    }
}
