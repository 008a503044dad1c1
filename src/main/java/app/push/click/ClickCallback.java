package app.push.click;

public interface ClickCallback {
}
