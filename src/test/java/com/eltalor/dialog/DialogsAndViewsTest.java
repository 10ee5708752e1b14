package com.eltalor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.eltalor.launcher.IndexActivity;
import com.eltalor.view.text.MarqueeView;
import com.eltalor.view.text.TextViewMarquee;
import com.eltalor.view.text.VerticalTextView;
import com.galrovex.loverkeyboard.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The base library's dialogs, popups and views that no screen uses yet: each shows when created. */
public class DialogsAndViewsTest extends AppTestBase {

    @Test
    public void eachDialogPopupAndViewShows() {
        IndexActivity screen = launch(IndexActivity.class);
        FragmentManager fm = screen.getSupportFragmentManager();

        FragmentDialogContent content = new FragmentDialogContent(screen);
        content.setValue_content("确定要删除吗？");
        assertEquals("确定要删除吗？", shown(fm, content).tv_content.getText().toString());
        FragmentDialogEdit edit = shown(fm, new FragmentDialogEdit(screen));
        assertEquals("请输入..", edit.et_comment.getHint().toString());
        shown(fm, new FragmentDialogIconMatch(screen));
        FragmentDialogSetApi setApi = shown(fm, new FragmentDialogSetApi(screen, "输入接口地址"));
        assertEquals("输入接口地址", setApi.et_comment.getHint().toString());

        TimerDialog.showProgressDialog(screen, "加载中");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertFalse(progress.isShowing());

        List<CPWBean> types = new ArrayList<>();
        for (String name : new String[]{"甜蜜", "搞笑"}) {
            CPWBean bean = new CPWBean();
            bean.setName(name);
            types.add(bean);
        }
        CPWListSelectedView list = new CPWListSelectedView(screen);
        list.showAtBottom(screen.recyclerView, types);
        assertShowing(list);
        ListView rows = list.listview;
        rows.layout(0, 0, 500, 500);
        assertNotNull(findText(rows, "搞笑"));
        EditCommentWindow comment = new EditCommentWindow(screen);
        comment.showAtBottom();
        assertShowing(comment);
        WindowPicTool pic = new WindowPicTool(screen);
        pic.showAtCenter();
        assertShowing(pic);
        assertNotNull(findText(pic.getContentView(), "保存图片"));

        LinearLayout views = new LinearLayout(screen);
        views.setOrientation(LinearLayout.VERTICAL);
        MarqueeView marquee = new MarqueeView(screen);
        VerticalTextView vertical = new VerticalTextView(screen);
        vertical.setText("竖排文字");
        TextViewMarquee line = new TextViewMarquee(screen);
        line.setText("跑马灯");
        views.addView(marquee);
        views.addView(vertical, new LinearLayout.LayoutParams(200, 300));
        views.addView(line);
        screen.setContentView(views);
        marquee.setTextList("欢迎使用Lover键盘");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("欢迎使用Lover键盘", marquee.textView.getText().toString());
        assertTrue(marquee.isShown() && vertical.isShown() && line.isShown() && line.isFocused());
        vertical.draw(new Canvas(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)));
        assertEquals(4, vertical.charRows.size());
    }

    private static <T extends DialogFragment> T shown(FragmentManager fm, T dialog) {
        dialog.show(fm, dialog.getClass().getSimpleName());
        fm.executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.getClass().getSimpleName(), dialog.getDialog().isShowing());
        return dialog;
    }

    private static void assertShowing(PopupWindow popup) {
        assertTrue(popup.getClass().getSimpleName(), popup.isShowing());
    }
}
