package com.eltalor.recyc.listener;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovex.loverkeyboard.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Load-more fires once each time a forward scroll comes to rest with the last row in view; not
 * before the end, and not for a scroll back.
 */
public class LoadMoreOnScrollListenerTest extends AppTestBase {

    @Test
    public void firesOnceEachTimeAForwardScrollRestsAtTheEnd() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        LinearLayoutManager manager = new LinearLayoutManager(screen);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        int[] loads = {0};
        list.addOnScrollListener(new LoadMoreOnScrollListener(manager) {
            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });
        screen.setContentView(list, new ViewGroup.LayoutParams(500, 1000));
        waitFor("rows laid out", () -> list.getChildCount() > 0);

        scrollAndRest(list, 1000);
        assertEquals(0, loads[0]);

        scrollAndRest(list, 5000);
        assertEquals(29, manager.findLastVisibleItemPosition());
        assertEquals(1, loads[0]);

        scrollAndRest(list, -300);
        assertEquals(1, loads[0]);
        scrollAndRest(list, 5000);
        assertEquals(2, loads[0]);
    }

    /** A smooth scroll by dy pixels, run until the list is idle again. */
    private static void scrollAndRest(RecyclerView list, int dy) throws Exception {
        list.smoothScrollBy(0, dy);
        waitFor("scroll to rest", () -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }
}
