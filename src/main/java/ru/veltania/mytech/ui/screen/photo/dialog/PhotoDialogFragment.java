/*
 * Shows the photo-source choices as a horizontal list inside a bottom sheet, reports the choice
 * that is tapped, then closes. onCreateDialog inflates the content and binds mRecyclerView.
 * onStart then fills a new adapter with every PhotoSource, and the adapter sends taps back to
 * OnItemClickListener. If a listener was set through setOnItemClickInActivity, it receives the
 * choice directly. Otherwise the choice goes to the target fragment's onActivityResult.
 */
package ru.veltania.mytech.ui.screen.photo.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Arrays;

import ru.veltania.mytech.R;

public class PhotoDialogFragment extends DialogFragment
        implements PhotoDialogViewHolder.PhotoDialogItemListener, DialogInterface.OnShowListener {

    public static final String RESULT = "SelectBaseDialogFragment.Result";

    @BindView(R.id.photo_dialog_recycler)
    RecyclerView mRecyclerView;
    private PhotoDialogAdapter mAdapter;
    private View mDialogView;
    /**
     * This is the receiver for an activity host and may be null. When it is null, results go to
     * the target fragment.
     */
    private OnItemClickInActivity onItemClickInActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated with no parent because the bottom sheet becomes its container. It is bound here
        // so that mRecyclerView already exists when onStart runs.
        mDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_photo_dialog, null, false);
        ButterKnife.bind(this, mDialogView);

        BottomSheetDialog bottomSheet = new BottomSheetDialog(getActivity());
        bottomSheet.setContentView(mDialogView);
        bottomSheet.setOnShowListener(this);
        return bottomSheet;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        View bottomSheet = mDialogView.getRootView();

        if (!bottomSheet.isAttachedToWindow()) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new adapter is built on every start, so coming back to the dialog does not add the two
        // choices a second time.
        mAdapter = new PhotoDialogAdapter();
        mAdapter.setListener(this);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Rows follow the enum's declaration order, so position 0 is CAMERA and position 1 is
        // GALLERY. resultCallBackForHostActivity depends on this order.
        mAdapter.addAll(Arrays.asList(PhotoSource.values()));
    }


    @Override
    public void OnItemClickListener(int position, PhotoSource item) {
        if (onItemClickInActivity == null) {
            resultCallbackForHostFragment(item);
        } else {
            resultCallBackForHostActivity(position, item);
        }
        // Both result paths end here, so the sheet closes after any tap.
        dismiss();
    }

    private void resultCallbackForHostFragment(PhotoSource item) {
        // The choice travels as the result code, with no Intent: ordinal 0 for CAMERA and 1 for
        // GALLERY. A target fragment and request code must have been set before the dialog is
        // shown.
        getTargetFragment().onActivityResult(getTargetRequestCode(), item.ordinal(), null);
    }

    private void resultCallBackForHostActivity(int position, PhotoSource item) {
        // Chooses the callback by row position rather than by the item, so position 0 calls
        // onCameraClick and any other position calls onGalleryClick.
        if (position == 0) {
            onItemClickInActivity.onCameraClick(item);
        } else {
            onItemClickInActivity.onGalleryClick(item);
        }
    }

    public interface OnItemClickInActivity {
        void onCameraClick(PhotoSource item);

        void onGalleryClick(PhotoSource item);
    }


    public static PhotoDialogFragment newInstance() {
        Bundle args = new Bundle();
        PhotoDialogFragment fragment = new PhotoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        // Dismisses only while the fragment still has a fragment manager, so a tap that arrives
        // after detaching does nothing.
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }


    /**
     * Returns this so it can be chained with newInstance. Set it before showing the dialog so that
     * taps take the activity path.
     */
    public PhotoDialogFragment setOnItemClickInActivity(OnItemClickInActivity onItemClickInActivity) {
        this.onItemClickInActivity = onItemClickInActivity;
        return this;
    }
}
