package app.inmobile
