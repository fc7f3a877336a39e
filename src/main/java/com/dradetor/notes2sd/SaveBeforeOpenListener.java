package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class SaveBeforeOpenListener
    implements android.content.DialogInterface.OnClickListener
{

    SaveBeforeOpenListener(NotepadMain notepadmain)
    {
        notepad = notepadmain;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // pendingAction must be set before saveFile runs so the save can read it.
        notepad.pendingAction = 2;
        notepad.saveFile();
    }

    private NotepadMain notepad;
}
