/*
 * Drives EndlessScrollListener through onScrolled, using a layout manager whose item count and
 * last visible position are set by scroll. Each load request is recorded in asked as page/total.
 * The listener has one header, so totals count the rows minus that header: 21 rows report 20.
 */
package ru.veltania.mytech.utils.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Paging as TicketListFragment sets it up: one banner header row above 20-item pages. */
@RunWith(RobolectricTestRunner.class)
public class EndlessScrollListenerTest {
    /**
     * Read by the overridden layout manager methods, and set by scroll before each onScrolled
     * call.
     */
    private int rows, lastVisible;
    private final List<String> asked = new ArrayList<>();
    private final RecyclerView recycler = new RecyclerView(RuntimeEnvironment.getApplication());
    private final EndlessScrollListener listener = new EndlessScrollListener(new LinearLayoutManager(RuntimeEnvironment.getApplication()) {
        @Override
        public int getItemCount() {
            return rows;
        }

        @Override
        public int findLastVisibleItemPosition() {
            return lastVisible;
        }
    }).setHeadersCount(1).setOnLoadMoreListener((page, total) -> asked.add(page + "/" + total));

    @Test
    public void asksEachNextPageOnceNearTheEndNotCountingTheHeader() {
        scroll(1, 0);
        // A header plus 20 items, with position 14 last visible, is not yet near enough to the end
        // to ask for more.
        scroll(21, 14);
        assertEquals(Arrays.asList(), asked);
        scroll(21, 16);
        // Position 16 asks for page 2; scrolling further to 20 does not ask for it again.
        scroll(21, 20);
        assertEquals(Arrays.asList("2/20"), asked);
        scroll(41, 36);
        assertEquals(Arrays.asList("2/20", "3/40"), asked);
    }

    @Test
    public void stopsAtTheEndAndStartsOverAfterClear() {
        scroll(21, 20);
        // After setIsEnd, even reaching position 40 of a longer list asks for nothing.
        listener.setIsEnd();
        scroll(41, 40);
        assertEquals(Arrays.asList("2/20"), asked);
        // clear resets the paging, so reaching the end of the first page again asks for page 2
        // again.
        listener.clear();
        scroll(1, 0);
        scroll(21, 20);
        assertEquals(Arrays.asList("2/20", "2/20"), asked);
    }

    private void scroll(int rows, int lastVisible) {
        this.rows = rows;
        this.lastVisible = lastVisible;
        listener.onScrolled(recycler, 0, 10);
    }
}
