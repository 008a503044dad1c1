/*
 * Adds no members, so all of its behaviour comes from TransferSearchUserPresenter.
 */
package app.transfer;

import app.transfer.search.user.TransferSearchUserPresenter;

public class TransferDialog extends TransferSearchUserPresenter {

}
