/*
 * Checks the feedback screen against the config store and the server's answers. It covers the
 * character counter, the draft kept between openings, the clear confirmation, the empty, accepted
 * and failing submits, and the record list. Each test starts from a fresh ConfigStore, so a draft
 * saved by one test cannot seed the next.
 */
package com.ts.zyy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ts.zyy.common.AppContext;
import com.ts.zyy.view.feedback.FeedbackActivity;
import com.ts.zyy.view.feedback.FeedbackRecordActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 14 and 15: writing and sending feedback, the record list. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

	private FeedbackActivity feedback;
	private EditText content;

	@Before
	public void openFeedback() {
		Waits.freshConfig();
		feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		content = feedback.findViewById(R.id.feedback_content_edit);
	}

	/**
	 * Returns the remaining-characters label shown under the text box.
	 */
	private String counter() {
		return ((TextView) feedback.findViewById(R.id.tweet_pub_numberwords)).getText().toString();
	}

	/** Types the text, taps 提交 and waits for the answer's toast. */
	private void submit(String text) {
		content.setText(text);
		feedback.findViewById(R.id.submit_button).performClick();
		Waits.until(() -> ShadowToast.getLatestToast() != null);
	}

	@Test
	public void typingCountsDownAndKeepsTheDraftForNextTime() {
		// Ten characters leave 150 of the 160 that an empty box shows, as clearAsksThenEmpties
		// confirms.
		content.setText("挂号信息希望再全一些");
		assertEquals("150", counter());
		assertEquals("挂号信息希望再全一些", ((AppContext) feedback.getApplication()).getConfig("temp_feedback_content"));
		// A second activity on the same app reads the draft back from the config store.
		FeedbackActivity again = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		assertEquals("挂号信息希望再全一些", ((EditText) again.findViewById(R.id.feedback_content_edit)).getText().toString());
	}

	@Test
	public void clearAsksThenEmpties() {
		content.setText("要清掉的内容");
		feedback.findViewById(R.id.tweet_pub_clearwords).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ask.isShowing());
		assertEquals("要清掉的内容", content.getText().toString());
		// The positive button does the clearing. Idling lets the posted work finish before the box
		// and counter are checked.
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", content.getText().toString());
		assertEquals("160", counter());
	}

	@Test
	public void emptySubmitAsksForContent() {
		// Text made only of spaces takes the empty path: the request_content toast shows and the
		// screen stays open.
		submit("  ");
		assertEquals(feedback.getString(R.string.request_content), ShadowToast.getTextOfLatestToast());
		assertFalse(feedback.isFinishing());
	}

	@Test
	public void acceptedSubmitThanksAndCloses() {
		submit("希望增加夜间门诊的信息");
		assertEquals(feedback.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
		assertTrue(feedback.isFinishing());
		// A successful submit drops the saved draft, so a newly opened screen is empty.
		FeedbackActivity again = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		assertEquals("", ((EditText) again.findViewById(R.id.feedback_content_edit)).getText().toString());
	}

	@Test
	public void failedSubmitToastsAndStays() throws Exception {
		// unreachable sends the submit's http request to a closed port, so the failure toast comes
		// from a refused connection.
		Waits.unreachable(() -> submit("希望增加夜间门诊的信息"));
		assertEquals(feedback.getString(R.string.feedback_failed), ShadowToast.getTextOfLatestToast());
		assertFalse(feedback.isFinishing());
	}

	@Test
	public void recordsListTwoEntriesWithTheirTime() {
		// Times are compared to the minute. Reading the clock before and after building the list
		// allows for a minute boundary passing during setup.
		SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String before = minute.format(new Date());
		ListView list = Robolectric.buildActivity(FeedbackRecordActivity.class).setup().get().getListView();
		String after = minute.format(new Date());
		// The two rows must show the mock_record strings in this order.
		int[] titles = {R.string.mock_record_first, R.string.mock_record_second};
		assertEquals(2, list.getAdapter().getCount());
		for (int i = 0; i < 2; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(feedback.getString(titles[i]), ((TextView) row.findViewById(R.id.content_text)).getText().toString());
			String time = ((TextView) row.findViewById(R.id.time_text)).getText().toString();
			assertTrue(time, time.equals(before) || time.equals(after));
		}
	}
}
