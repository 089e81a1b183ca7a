package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Posts the app's notification, titled with the app's name, on a notification channel of its
 * own. MyApps builds one, enables it and shows it each time the process starts; a later show on
 * the same channel replaces the earlier notification.
 */
public final class Notifier {

    public enum Channel {
        Notification
    }

    private Notifier() {
    }

    public static Builder create(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static final class Builder {

        private final Context context;
        private Channel channel;
        private boolean enabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setChannel(Channel channel) {
            this.channel = channel;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /** Does nothing while the notifier is not enabled. */
        public void show() {
            if (!enabled) {
                return;
            }
            String id = channel.name();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getSystemService(NotificationManager.class).createNotificationChannel(
                        new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT));
            }
            NotificationManagerCompat.from(context).notify(channel.ordinal(), new NotificationCompat.Builder(context, id)
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setContentTitle(context.getString(R.string.app_name))
                    .build());
        }
    }
}
