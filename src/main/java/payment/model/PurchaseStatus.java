/*
 * Status of one purchase transaction as built by PurchaseStatusParser. The text fields are ready
 * for display. statusCode carries the server's raw "status_origin" number and drives the state
 * checks.
 */
package payment.model;

public class PurchaseStatus {
    public final long id;
    public String time;
    public String type;
    public String title;
    public String status;
    public String payment;
    public String price;

    public int statusCode;

    public PurchaseStatus(long id) {
        this.id = id;
    }

    /**
     * Only code 2 counts as completed and only 1 as pending; a missing field parses to 0, which is
     * neither.
     */
    public boolean isCompleted() {
        return statusCode == 2;
    }

    public boolean isPending() {
        return statusCode == 1;
    }

    @Override
    public String toString() {
        return "PurchaseStatus{" +
                "id='" + id + '\'' +
                ", time='" + time + '\'' +
                ", coin=" + 0L +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", status='" + status + '\'' +
                ", price='" + price + '\'' +
                ", payment='" + payment + '\'' +
                '}';
    }
}
