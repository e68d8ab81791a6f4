/*
 * Click handler bound to an AlbumAdapter cell's delete icon. It reports the click to VdsAgent,
 * then passes the position captured at bind time to the adapter's RemoveListener, and does nothing
 * more when no listener is set.
 */
package app.album.adapter2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class RemoveClickListener implements View.OnClickListener {
        public final AlbumAdapter adapter;
        public final int position;

        public RemoveClickListener(AlbumAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this,view);
            if (AlbumAdapter.getRemoveListener(adapter) != null) {
                AlbumAdapter.getRemoveListener(adapter).onRemove(position);

            }
        }
    }
