/*
 * Shows one news item in the profile list: its title, its text and a short creation date. The
 * listener given to bindView is passed on to the parent class together with the position and the
 * item.
 */
package ru.veltania.mytech.ui.screen.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.danil.recyclerbindableadapter.library.view.BindableViewHolder;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.News;
import ru.veltania.mytech.utils.DateTools;

public class NewsViewHolder extends BindableViewHolder<News, NewsViewHolder.NewsListener> {
    /**
     * Display pattern of two-digit day, month and year separated by dots.
     */
    private static final String CREATED_AT_FORMAT = "dd.MM.yy";

    @BindView(R.id.profile_news_date)
    TextView date;

    @BindView(R.id.profile_news_title)
    TextView title;

    @BindView(R.id.profile_news_text)
    TextView text;

    public NewsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindView(int position, News item, NewsListener listener) {
        super.bindView(position, item, listener);

        title.setText(item.title());
        text.setText(item.text());

        // createdAt is read with the yyyy-MM-dd HH:mm pattern and rewritten in CREATED_AT_FORMAT,
        // which drops the time. DateTools decides what is returned when the text has some other
        // form.
        String dateStr = DateTools.convertFormat(item.createdAt(), "yyyy-MM-dd HH:mm", CREATED_AT_FORMAT);
        date.setText(dateStr);
    }

    public interface NewsListener extends BindableViewHolder.ActionListener<News> {
    }
}
