package app.evtenia

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridatro.ui.detail.adapter.EvteNiaAdapter

object EvteNiaBinder {
    @BindingAdapter("bindEvteNia")
    @JvmStatic fun bindList(recyclerView: RecyclerView, list: List<EvteNiaModel>?) {
        // A null list leaves the adapter untouched; the RecyclerView must already have a
        // EvteNiaAdapter or the cast throws.
        list?.let {
            (recyclerView.adapter as EvteNiaAdapter).setItems(it)
        }
    }
}
