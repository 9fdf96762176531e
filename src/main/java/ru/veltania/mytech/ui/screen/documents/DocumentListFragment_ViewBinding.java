/*
 * Connects DocumentListFragment's view fields to the views of its inflated layout and disconnects
 * them again. The constructor looks up the toolbar, animator, recycler and fab by id and stores
 * them in the fragment. unbind clears those four fields and the held fragment reference.
 */
package ru.veltania.mytech.ui.screen.documents;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.livetyping.library.CannyViewAnimator;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.views.ActionMenuTextToolbar;

public class DocumentListFragment_ViewBinding implements Unbinder {
    private DocumentListFragment target;

    @UiThread
    public DocumentListFragment_ViewBinding(DocumentListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is missing from the
        // layout or the view found has a different type.
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.document_list_toolbar, "field 'mToolbarView'", ActionMenuTextToolbar.class);
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.document_list_animator, "field 'mAnimator'", CannyViewAnimator.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.document_list_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mFab = Utils.findRequiredView(source, R.id.document_list_fab, "field 'mFab'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentListFragment target = this.target;
        // A second unbind call fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarView = null;
        target.mAnimator = null;
        target.mRecyclerView = null;
        target.mFab = null;
    }
}
