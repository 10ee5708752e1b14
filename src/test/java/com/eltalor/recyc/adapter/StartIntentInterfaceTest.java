package com.eltalor.recyc.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalor.http.module.bean.PersonTypeBean;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.adapter.AdapterPerson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A row's tap reaches the screen: the adapter calls startIntentAdapter(intent, position) and the
 * screen's startIntentActivity(intent, int) override runs, as the persona shop wires its category
 * chips (AdapterPerson). The current chip sends nothing.
 */
public class StartIntentInterfaceTest extends AppTestBase {

    @Test
    public void chipTapReachesTheScreensOverrideWithBeanAndPosition() {
        List<PersonTypeBean> chips = new ArrayList<>();
        for (String name : new String[]{"热门", "甜蜜", "幽默"}) {
            PersonTypeBean bean = new PersonTypeBean();
            bean.setName(name);
            chips.add(bean);
        }
        chips.get(0).setCur_show(true);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        AdapterPerson adapter = new AdapterPerson(list.getContext());
        adapter.setDataList(chips);
        list.setAdapter(adapter);
        List<Object[]> calls = new ArrayList<>();
        adapter.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(Intent intent, int tag) {
                super.startIntentActivity(intent, tag);
                calls.add(new Object[]{intent.getParcelableExtra("final_value"), tag});
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        chip(list, 2).performClick();
        chip(list, 0).performClick();

        assertEquals(1, calls.size());
        assertEquals("幽默", ((PersonTypeBean) calls.get(0)[0]).getName());
        assertEquals(2, calls.get(0)[1]);
    }

    private static View chip(RecyclerView list, int position) {
        return ((AdapterPerson.SelectUserTypeH) list.findViewHolderForAdapterPosition(position)).title;
    }
}
