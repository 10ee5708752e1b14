package com.galrovex.loverkeyboard.page;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.eltalor.dialog.FragmentDialogEdit;
import com.galrovex.loverkeyboard.AppTestBase;
import com.galrovex.loverkeyboard.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** Practice chat: lines typed in the input dialog join the chat; the preset lines copy to the clipboard. */
public class ActivityTalkMainTest extends AppTestBase {

    @Test
    public void typedLinesAreAddedAndPresetLinesCopied() throws Exception {
        ActivityTalkMain talk = launch(ActivityTalkMain.class);
        clickText(talk, "说点什么…");
        ShadowLooper.idleMainLooper();
        FragmentDialogEdit edit = (FragmentDialogEdit) talk.getSupportFragmentManager().findFragmentByTag("comment");
        edit.et_comment.setText("今天好累呀");
        edit.getView().findViewById(R.id.dialog_comment_send).performClick();
        waitFor("line shown", () -> talk.adapter.getItemCount() == 2 && talk.mRecyclerView.getChildCount() == 2);
        TextView sent = talk.mRecyclerView.getChildAt(1).findViewById(R.id.message_text);
        assertEquals("今天好累呀", sent.getText().toString());

        talk.mRecyclerView.getChildAt(0).findViewById(R.id.copy_one).performClick();
        ClipboardManager clip = (ClipboardManager) talk.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("在干嘛？", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
