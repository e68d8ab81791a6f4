/*
 * Forwards a tap on an album row to the adapter's item listener, with the position fixed at
 * construction. The click is reported to VdsAgent first.
 */
package app.album.adapter2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class AlbumItemViewClickListener implements View.OnClickListener {
        public final AlbumAdapter adapter;
        public final int position;

        public AlbumItemViewClickListener(AlbumAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this,view);
            // With no listener set, the tap does nothing beyond the VdsAgent report.
            if (AlbumAdapter.getItemClickListener(adapter) != null) {
                AlbumAdapter.getItemClickListener(adapter).onItemClick(view,position);
            }
        }
    }
