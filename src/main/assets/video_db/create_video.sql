-- video.db (version 1), the database of the short-video product (com.simple.database.DatabaseHelper): the tables of
-- its Models and daos, columns in the order their readRow reads them by position.
-- com.syvano.db.table.FeedTable: cached feeds (a newer copy of a feed replaces its row); the author goes to users.
CREATE TABLE IF NOT EXISTS feeds (
    id TEXT PRIMARY KEY,
    title TEXT,
    category TEXT,
    type TEXT,
    url TEXT,
    share_count INTEGER,
    comment_count INTEGER,
    favorite_count INTEGER,
    creator_id TEXT,
    f_group INTEGER,
    group_index INTEGER,
    lang TEXT,
    top_img TEXT,
    liked INTEGER,
    favorited INTEGER,
    view_count INTEGER,
    reported INTEGER,
    cate_json TEXT,
    trending INTEGER,
    refresh_time TEXT,
    seq_id INTEGER,
    refresh_id TEXT,
    share_url TEXT,
    format TEXT,
    width INTEGER,
    height INTEGER,
    fav_id TEXT,
    fid TEXT,
    download_count INTEGER,
    show_stat_types TEXT,
    play_count INTEGER,
    publish_time TEXT,
    mine INTEGER,
    source TEXT,
    effect_icon_url TEXT,
    effect_id TEXT,
    effect_available INTEGER,
    mv_template_user_count INTEGER,
    request_tag_id TEXT,
    is_wallpaper_feed INTEGER,
    preview_title TEXT
);
-- com.syvano.db.table.UserTable: feed authors.
CREATE TABLE IF NOT EXISTS users (
    id TEXT PRIMARY KEY,
    name TEXT,
    u_desc TEXT,
    avatar TEXT,
    followed INTEGER,
    account_type TEXT
);
-- com.syvano.db.table.CategoryTable: feed categories of a language.
CREATE TABLE IF NOT EXISTS categories (
    id TEXT NOT NULL,
    title TEXT,
    bg_color TEXT,
    icon TEXT,
    lang TEXT,
    _order INTEGER,
    tags TEXT,
    UNIQUE (id, lang)
);
-- com.syvano.db.table.FeedCateTable: categories of the home tabs (source "status" or "trending") of a language.
CREATE TABLE IF NOT EXISTS feed_cates (
    cate_order INTEGER,
    id TEXT NOT NULL,
    title TEXT,
    lang TEXT,
    icon TEXT,
    style_type TEXT,
    source TEXT,
    slogan TEXT,
    UNIQUE (id, lang, source)
);
-- com.syvano.db.table.DownloadMediaTable: downloaded videos (feed id or encoded path, file path), newest by rowid.
CREATE TABLE IF NOT EXISTS download_medias (
    feed_id TEXT PRIMARY KEY,
    path TEXT
);
-- com.syvano.db.table.LocalVideoTable: local videos of the gallery.
CREATE TABLE IF NOT EXISTS local_videos (
    path TEXT PRIMARY KEY,
    duration INTEGER,
    width INTEGER,
    height INTEGER,
    is_new INTEGER
);
-- com.syvano.db.table.PushedNewsTable: ids of pushes already shown.
CREATE TABLE IF NOT EXISTS pushed_news_cache (
    pushed_id TEXT PRIMARY KEY
);
-- com.syvano.tracking.log.LogDao: events waiting for upload.
CREATE TABLE IF NOT EXISTS logs (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    session_id TEXT,
    log_json TEXT,
    type TEXT,
    serial_num TEXT,
    host_type INTEGER
);
-- com.syvano.tracking.impression.ImpressionDao: feed impressions waiting for upload.
CREATE TABLE IF NOT EXISTS impressions (
    feed_id TEXT,
    category TEXT,
    tag_id TEXT,
    _position INTEGER,
    imp_pos TEXT,
    source TEXT,
    last_page TEXT,
    tab_order TEXT,
    seq_id INTEGER
);
