/*
 * Shows a list of attachment file names with a remove button per row, for email, meeting-note or
 * caller-supplied attachments. The constructor chosen sets the data source and mode. Either names
 * are resolved from a list of Uris through FilesAttachmentUtility, or, in read-only mode, they
 * come from a plain array and the remove button is gone. Taps on a name or on the remove button
 * are passed by row position to the FileAttachmentListener, which is the context itself; the host
 * decides what preview and removal mean.
 */
package com.lanvibex.salesmaxx.myapp.adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.singletons.EmailAttachmentSingleton;
import com.lanvibex.salesmaxx.myapp.singletons.MeetingNoteAttachmentsSingleton;
import com.lanvibex.salesmaxx.myapp.utils.FilesAttachmentUtility;

import java.util.List;

public class FileAttachmentsAdapter extends RecyclerView.Adapter<FileAttachmentsAdapter.FileAttachmentViewHolder>  {

    private Context context;
    private FileAttachmentListener listener;
    private LayoutInflater layoutInflater = null;
    private List<Uri> attachmentUriList = null;
    /**
     * Read-only mode: names come from attachmentsNameList instead of Uris, the remove button is
     * hidden, and preview taps are ignored.
     */
    boolean isNeedToDisableEmailFields = false;

    /**
     * Hides the remove button but keeps its space, since INVISIBLE is used rather than GONE.
     */
    boolean isNeedToHideCrossButton = false;
    private String[] attachmentsNameList;

    /**
     * Email mode: rows show the Uri list obtained from EmailAttachmentSingleton. The context must
     * implement FileAttachmentListener, or the cast throws ClassCastException.
     */
    public FileAttachmentsAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        attachmentUriList = EmailAttachmentSingleton.getInstance().getEmailAttachmentUriList();
        listener = (FileAttachmentListener)context;
    }

    public FileAttachmentsAdapter(Context context,List<Uri> attachmentUriList,boolean isNeedToHideCrossButton) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.attachmentUriList = attachmentUriList;
        listener = (FileAttachmentListener)context;
        this.isNeedToHideCrossButton = isNeedToHideCrossButton;
    }


    /**
     * The boolean only selects this overload; the Uris come from MeetingNoteAttachmentsSingleton.
     */
    public FileAttachmentsAdapter(Context context, boolean isMeetingNoteCalling) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        attachmentUriList = MeetingNoteAttachmentsSingleton.getInstance().getMeetingAttachmentUriList();

        listener = (FileAttachmentListener)context;
    }
    /**
     * With the flag true, rows and count come from the names array alone, and the remove button is
     * hidden.
     */
    public FileAttachmentsAdapter(boolean isNeedToDisableEmailFields,Context context,String[] attachmentsName) {
        layoutInflater = LayoutInflater.from(context);
        this.isNeedToDisableEmailFields = isNeedToDisableEmailFields;
        this.attachmentsNameList = attachmentsName;
    }



    @Override
    public FileAttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.email_attachment_row, parent, false);
        return new FileAttachmentViewHolder(view);
    }

    /**
     * Visibility is only ever set to hide, never back to visible. Because the flags are fixed per
     * adapter, every row gets the same treatment and recycled rows stay consistent.
     */
    @Override
    public void onBindViewHolder(FileAttachmentViewHolder holder, int position) {
        if(isNeedToDisableEmailFields) {
            holder.attachmentCancelButton.setVisibility(View.GONE);
            holder.attachmentFileName.setText(attachmentsNameList[position]);
        } else{
            // The display name is worked out from the Uri each time the row binds.
            holder .attachmentFileName.setText(FilesAttachmentUtility.getFileNameWithExtension(attachmentUriList.get(position), context));
        }
        if(isNeedToHideCrossButton){
            holder.attachmentCancelButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the active source: the array length in read-only mode, otherwise the
        // Uri list size.
        return isNeedToDisableEmailFields ? attachmentsNameList.length : attachmentUriList.size();
    }


    public interface FileAttachmentListener{
        void onAttachmentCanceled(int position);
        void onAttachmentPreview(int position);
    }

    public class FileAttachmentViewHolder extends RecyclerView.ViewHolder {
        private TextView attachmentFileName;
        private ImageButton attachmentCancelButton;

        public FileAttachmentViewHolder(View itemView) {
            super(itemView);
            attachmentFileName = (TextView)itemView.findViewById(R.id.attachment_filename_txt);
            attachmentCancelButton = (ImageButton)itemView.findViewById(R.id.attachmentCancelButton);

            // Listeners are set once per holder and read getLayoutPosition when tapped. They
            // therefore report the row's current position after insertions or removals, not the
            // one it had when bound.
            attachmentFileName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null && !isNeedToDisableEmailFields){
                        listener.onAttachmentPreview(getLayoutPosition());
                    }
                }
            });

            attachmentCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAttachmentCanceled(getLayoutPosition());
                }
            });
        }
    }
}
