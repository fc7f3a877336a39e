package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class DiscardThenOpenListener
    implements DialogInterface.OnClickListener
{

    DiscardThenOpenListener(NotepadMain notepadmain)
    {
        notepad = notepadmain;
    }

    /**
     * Leaves large-file mode, removing its temp folder, before showing the open-file dialog.
     */
    public final void onClick(DialogInterface dialog, int which)
    {
        if(notepad.largeFile)
        {
            notepad.deleteTempDir();
            notepad.largeFile = false;
        }
        notepad.openFileDialog();
    }

    private NotepadMain notepad;
}
