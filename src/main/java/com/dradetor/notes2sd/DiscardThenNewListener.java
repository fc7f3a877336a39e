package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class DiscardThenNewListener
    implements DialogInterface.OnClickListener
{

    DiscardThenNewListener(NotepadMain notepadmain)
    {
        notepad = notepadmain;
    }

    /**
     * Leaves large-file mode before starting a new file.
     */
    public final void onClick(DialogInterface dialog, int which)
    {
        if(notepad.largeFile)
        {
            // The temp folder is deleted while the flag is still set; the flag is then cleared.
            notepad.deleteTempDir();
            notepad.largeFile = false;
        }
        notepad.newFile();
    }

    private NotepadMain notepad;
}
