/*
 * Collects feedback text and, once it is non-blank, hands it to whichever app handles a mailto
 * SENDTO intent, with the advice title as subject; blank input only raises a toast. The top bar's
 * back button closes the screen.
 */
package wellaria.com.avwyjrcpqi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.base.BaseActivity;

/**
 * Feedback form: the text goes on to the user's mail app, addressed to R.string.advice_mail.
 */
public class AdviceActivity extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getString(R.string.advice)).setTextColor(Color.WHITE);
        EditText editText = findViewById(R.id.et_advice);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Trimming first means input made only of spaces counts as empty and is refused.
            String text = editText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, R.string.advice_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // ACTION_SENDTO with a mailto URI limits the choice to mail apps; the subject and body
            // travel as extras.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.advice_mail)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.advice));
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(intent);
        });
    }
}
