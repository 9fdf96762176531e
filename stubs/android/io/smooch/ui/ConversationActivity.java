// Stand-in for Smooch (support-chat host, not rebuilt): a plain screen with the current user.
package io.smooch.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.smooch.core.User;

import java.util.Map;

public class ConversationActivity extends Activity {

    public static void show(Context context) {
        Intent intent = new Intent(context, ConversationActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        User user = User.getCurrentUser();
        addLine(layout, "Support conversation");
        addLine(layout, "Name: " + join(user.getFirstName(), user.getLastName()));
        addLine(layout, "E-mail: " + (user.getEmail() == null ? "" : user.getEmail()));
        if (user.getSignedUpAt() != null) {
            addLine(layout, "Signed up: " + user.getSignedUpAt());
        }
        for (Map.Entry<String, Object> property : user.getProperties().entrySet()) {
            addLine(layout, property.getKey() + ": " + property.getValue());
        }
        setContentView(layout);
    }

    private static String join(String first, String last) {
        return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
    }

    private void addLine(LinearLayout layout, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        layout.addView(view);
    }
}
