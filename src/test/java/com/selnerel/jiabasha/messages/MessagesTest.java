/*
 * Exercises the message screens while logged in through StandIn. On the notice tab, a swipe-menu
 * delete removes a notice, and opening a notice marks it read. On the letters tab, a row opens the
 * chat with its partner. In the chat, a sent letter appears in the dialog and becomes the
 * partner's latest letter, while sending to the user's own uid is refused with a toast. tabList
 * finds the list of the selected pager tab and letterWith finds a partner's row, so the tests can
 * drive them.
 */
package com.selnerel.jiabasha.messages;

import static com.selnerel.jiabasha.testsupport.Screens.next;
import static com.selnerel.jiabasha.testsupport.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.message.MessageActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.message.message_chat.MessageChatActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.message.system_msg_detail.SystemMsgDetailActivity;
import com.selnerel.jiabasha.model.data_models.ChatHitoryVo;
import com.selnerel.jiabasha.model.data_models.PersonMsgVo;
import com.selnerel.jiabasha.model.data_models.SystemMsgVo;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The message pages, logged in, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** The list of the given tab of the message page, once it has rows. */
    private static ListView tabList(MessageActivity messages, int tab) {
        ((ViewPager) messages.findViewById(R.id.vp_message)).setCurrentItem(tab);
        // A one-element array lets the lambda store the list it finds, because a lambda can
        // capture only effectively final locals.
        final ListView[] list = new ListView[1];
        StandIn.waitFor(() -> {
            // The pager keeps several fragments alive; only the current page has its menu visible,
            // so this picks the list of the tab just selected.
            for (Fragment page : messages.getSupportFragmentManager().getFragments()) {
                if (page.isMenuVisible() && page.getView() != null) {
                    list[0] = (ListView) page.getView().findViewById(R.id.list_message);
                }
            }
            // The wait ends only once the list has rows, so callers get the tab's data and not
            // just its empty view.
            return list[0] != null && list[0].getCount() > 0;
        });
        return list[0];
    }

    /** The partner's row of the letters list. */
    private static PersonMsgVo letterWith(ListView letters, String uid) {
        // Checks both sides of each letter, because the partner can be either sender or receiver.
        // Returns the first match, or null when no row involves that uid.
        for (int i = 0; i < letters.getCount(); i++) {
            PersonMsgVo row = (PersonMsgVo) letters.getAdapter().getItem(i);
            if (uid.equals(row.getFrom_user().getUid()) || uid.equals(row.getTo_user().getUid())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void systemNoticeIsDeletedBySwipeAndOpensItsDetail() {
        StandIn.login();
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        final ListView notices = tabList(controller.get(), 0);
        final int count = notices.getCount();
        // The id of the first notice is kept, so that after reloading the test can prove it is
        // gone from every row.
        final String deleted = ((SystemMsgVo) notices.getAdapter().getItem(0)).getSystem_notice_id();
        // The row's swipe menu: its one button deletes the notice.
        ViewGroup row = (ViewGroup) notices.getAdapter().getView(0, null, notices);
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
        // The delete is confirmed by the row count dropping by one.
        StandIn.waitFor(() -> notices.getCount() == count - 1);

        SystemMsgVo notice = (SystemMsgVo) notices.getAdapter().getItem(0);
        // The click on the new first row records a start of SystemMsgDetailActivity; next supplies
        // that intent, which is used to build the detail screen.
        notices.performItemClick(notices.getAdapter().getView(0, null, notices), 0, 0);
        SystemMsgDetailActivity detail = Robolectric.buildActivity(SystemMsgDetailActivity.class,
                next(controller.get(), SystemMsgDetailActivity.class)).setup().get();
        assertEquals(notice.getContent(), ((TextView) detail.findViewById(R.id.tv_msg_detail)).getText().toString());

        // Reloaded on resume, the deleted notice is gone and the opened one is read (the mark may
        // come in after the first reload).
        boolean read = false;
        // Each try reloads the list by pausing and resuming the screen. Up to 20 tries allow the
        // read mark to arrive after the first reload.
        for (int tries = 0; tries < 20 && !read; tries++) {
            final Object shown = notices.getAdapter().getItem(0);
            controller.pause().resume();
            // Compares by reference, so the wait ends only once row 0 holds a different object
            // after the reload.
            StandIn.waitFor(() -> notices.getAdapter().getItem(0) != shown);
            read = ((SystemMsgVo) notices.getAdapter().getItem(0)).getIsread() == 1;
        }
        assertTrue(read);
        // Confirms the deletion still holds after the reloads, not just in the list shown before.
        assertEquals(count - 1, notices.getCount());
        for (int i = 0; i < notices.getCount(); i++) {
            assertFalse(deleted.equals(((SystemMsgVo) notices.getAdapter().getItem(i)).getSystem_notice_id()));
        }
    }

    @Test
    public void letterOpensTheChatWithItsPartner() {
        StandIn.login();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView letters = tabList(messages, 1);
        PersonMsgVo row = letterWith(letters, "10003");
        // position stays -1 if row is not found; otherwise it ends as the index whose item is that
        // same object.
        int position = -1;
        for (int i = 0; i < letters.getCount(); i++) {
            position = letters.getAdapter().getItem(i) == row ? i : position;
        }
        letters.performItemClick(letters.getAdapter().getView(position, null, letters), position, position);
        Intent chat = next(messages, MessageChatActivity.class);
        assertEquals("10003", chat.getStringExtra("uid"));
        assertEquals("欧派橱柜客服", chat.getStringExtra("name"));
    }

    @Test
    public void sentLetterShowsInTheDialogAndTheLettersList() {
        StandIn.login();
        // The same intent is reused below with its uid replaced, keeping the name extra.
        Intent intent = new Intent().putExtra("name", "美家装饰客服").putExtra("uid", "10002");
        MessageChatActivity chat = Robolectric.buildActivity(MessageChatActivity.class, intent).setup().get();
        final ListView dialog = (ListView) chat.findViewById(R.id.lv_chat);
        // At least 3 history messages must load before sending, so the sent one can be seen as the
        // new last row.
        StandIn.waitFor(() -> dialog.getCount() >= 3);
        EditText edit = (EditText) chat.findViewById(R.id.et_chat_msg);
        edit.setText("周六上午可以到店吗？");
        chat.findViewById(R.id.tv_chat_send).performClick();
        StandIn.waitFor(() -> "周六上午可以到店吗？".equals(
                ((ChatHitoryVo) dialog.getAdapter().getItem(dialog.getCount() - 1)).getContent()));
        // A successful send clears the input box.
        assertEquals("", edit.getText().toString());

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        PersonMsgVo row = letterWith(tabList(messages, 1), "10002");
        assertEquals("周六上午可以到店吗？", row.getContent());
        // The partner's row shows the sent text as the latest letter with no unread count, since
        // the user wrote it.
        assertEquals(0, row.getUnread_cnt());

        // StandIn.UID is the logged-in user's own uid, which makes this a chat with oneself.
        intent.putExtra("uid", StandIn.UID);
        MessageChatActivity self = Robolectric.buildActivity(MessageChatActivity.class, intent).setup().get();
        ((EditText) self.findViewById(R.id.et_chat_msg)).setText("你好");
        self.findViewById(R.id.tv_chat_send).performClick();
        // The only check is the refusal toast; no history is waited for first.
        StandIn.waitFor(() -> "请不要给自己发送私信".equals(toastText()));
    }
}
