/*
 * Binds one Review to a list row, showing its date and text and turning on as many of the five
 * star images as its rating says. Views are looked up once in the constructor, and bindView resets
 * the stars on every call.
 */
package ru.veltania.mytech.ui.screen.other.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.danil.recyclerbindableadapter.library.view.BindableViewHolder;
import com.livetyping.utils.other.TimestampUtils;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.Review;
import ru.veltania.mytech.utils.ButterknifeActions;

public class OtherProfileViewHolder extends BindableViewHolder<Review, OtherProfileViewHolder.TicketSingleItemListener> {

    @BindView(R.id.other_profile_item_first_star)
    ImageView mFirstStar;
    @BindView(R.id.other_profile_item_second_star)
    ImageView mSecondStar;
    @BindView(R.id.other_profile_item_third_star)
    ImageView mThirdStar;
    @BindView(R.id.other_profile_item_fourth_star)
    ImageView mFourthStar;
    @BindView(R.id.other_profile_item_fifth_star)
    ImageView mFifthStar;
    @BindView(R.id.other_profile_item_date)
    TextView mDateView;
    @BindView(R.id.other_profile_item_text)
    TextView mTextView;

    private View[] mStars;

    public OtherProfileViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Built after ButterKnife.bind, so the array holds the bound views rather than nulls;
        // array index order is star position.
        mStars = new View[]{mFirstStar, mSecondStar, mThirdStar, mFourthStar, mFifthStar};
    }

    @Override
    public void bindView(final int position, final Review item, final TicketSingleItemListener listener) {
        super.bindView(position, item, listener);
        mDateView.setText(TimestampUtils.convertFromUtcToCurrent(item.createdAt(), "yyyy-MM-dd HH:mm"));
        mTextView.setText(item.text());

        // Hides all stars first, since a reused holder may still show stars from an earlier
        // review; a null rate leaves all five hidden.
        ViewCollections.run(mStars, ButterknifeActions.GONE);

        if (item.rate() == null) {
            return;
        }

        // Shows the stars at indices below the rate: a rate of 3 turns on indices 0, 1 and 2,
        // while a rate above 5 still shows only five.
        for (int i = 0; i < mStars.length; i++) {
            if (i < item.rate()) {
                mStars[i].setVisibility(View.VISIBLE);
            }
        }
    }


    public interface TicketSingleItemListener extends ActionListener<Review> {
    }

}
