-- livechat.db (version 4): the tables of the app's DAOs, columns in the order their readRow reads them.
-- app.chat.db.ChatContactTable: one row per conversation of the logged-in user (me_id) with a friend.
CREATE TABLE IF NOT EXISTS chat_contact (
    friend_id TEXT NOT NULL,
    friend_avatar TEXT,
    friend_name TEXT,
    me_id TEXT NOT NULL,
    me_avatar TEXT,
    me_name TEXT,
    content TEXT,
    content_type INTEGER,
    chat_time INTEGER,
    unread_msg_count INTEGER,
    user_badges TEXT,
    flag TEXT,
    last_msg_type TEXT,
    UNIQUE (friend_id, me_id)
);
-- app.chat.db.ChatContentTable: private messages; audio messages add their duration (column 8).
CREATE TABLE IF NOT EXISTS chat_content (
    id TEXT NOT NULL,
    me_id TEXT NOT NULL,
    content TEXT,
    content_type TEXT,
    content_time INTEGER,
    source INTEGER,
    message_status INTEGER,
    is_show_time INTEGER,
    duration INTEGER,
    UNIQUE (id, me_id)
);
-- app.videochat.signal.remind.RemindDao: online reminders of users, per logged-in account.
CREATE TABLE IF NOT EXISTS user_online_remind (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    user_id TEXT,
    user_name TEXT,
    user_avatar TEXT,
    account_user_id TEXT,
    say_hi_text TEXT,
    remind_time INTEGER,
    UNIQUE (user_id, account_user_id)
);
-- app.log.storage.LogRecordTable: analytics events waiting for upload.
CREATE TABLE IF NOT EXISTS log_sdk_logs (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    session_id TEXT,
    log_json TEXT,
    type TEXT,
    serial_num TEXT,
    host_type INTEGER
);
