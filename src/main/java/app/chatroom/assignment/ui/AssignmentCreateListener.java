/*
 * Single-method callback contract through which an implementer receives two int values.
 */
package app.chatroom.assignment.ui;

import androidx.annotation.NonNull;

public interface AssignmentCreateListener {
    void onCreateAssignmentSuccess(@NonNull int i, int i1);
}
