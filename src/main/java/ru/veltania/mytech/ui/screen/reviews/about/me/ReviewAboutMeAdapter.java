/*
 * Shows Review items in a recycler list, one fragment_other_profile_item row each, bound through
 * OtherProfileViewHolder together with an item listener.
 */
package ru.veltania.mytech.ui.screen.reviews.about.me;

import android.view.View;

import com.danil.recyclerbindableadapter.library.RecyclerBindableAdapter;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.Review;
import ru.veltania.mytech.ui.screen.other.profile.OtherProfileViewHolder;

public class ReviewAboutMeAdapter extends RecyclerBindableAdapter<Review, OtherProfileViewHolder>
{
	private OtherProfileViewHolder.TicketSingleItemListener mListener;

	@Override
	protected void onBindItemViewHolder(OtherProfileViewHolder holder, int position, int type)
	{
		// Every bound row gets the listener from setActionListener, or null if none was set.
		holder.bindView(position, getItem(position), mListener);
	}

	@Override
	protected OtherProfileViewHolder viewHolder(View view, int i)
	{
	    return new OtherProfileViewHolder(view);
	}

	public ReviewAboutMeAdapter setActionListener(OtherProfileViewHolder.TicketSingleItemListener listener)
	{
		// Returns this, so the call can be chained right after construction.
		mListener = listener;
		return this;
	}

	@Override
	protected int layoutId(int i)
	{
		return R.layout.fragment_other_profile_item;
	}

}
