-- The question store shipped as src/main/assets/database.db; remake it with the README's command.
-- section: gk (the six GK quiz sets), english (the English quiz sets), current_affairs (its levels),
-- game (the quiz levels game, also listed by Learn). answer holds the right option's text.
PRAGMA page_size = 512;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE level (section TEXT NOT NULL, level INTEGER NOT NULL, name TEXT NOT NULL);
CREATE TABLE question (section TEXT NOT NULL, level INTEGER NOT NULL, question TEXT NOT NULL,
    option_a TEXT NOT NULL, option_b TEXT NOT NULL, option_c TEXT NOT NULL, option_d TEXT NOT NULL, answer TEXT NOT NULL);

INSERT INTO level VALUES
 ('english', 1, 'Synonyms'), ('english', 2, 'Antonyms'), ('english', 3, 'Idioms and Phrases'),
 ('current_affairs', 1, 'Level 1: World'), ('current_affairs', 2, 'Level 2: India'), ('current_affairs', 3, 'Level 3: Sports'),
 ('game', 1, 'Level 1'), ('game', 2, 'Level 2'), ('game', 3, 'Level 3');

INSERT INTO question VALUES
 ('gk', 1, 'Which is the largest planet of the solar system?', 'Earth', 'Jupiter', 'Saturn', 'Mars', 'Jupiter'),
 ('gk', 1, 'Which gas do plants take in for photosynthesis?', 'Oxygen', 'Nitrogen', 'Carbon dioxide', 'Helium', 'Carbon dioxide'),
 ('gk', 1, 'How many continents are there?', 'Five', 'Six', 'Seven', 'Eight', 'Seven'),
 ('gk', 2, 'Who founded the Maurya Empire?', 'Ashoka', 'Chandragupta Maurya', 'Bindusara', 'Harsha', 'Chandragupta Maurya'),
 ('gk', 2, 'In which year did India become independent?', '1945', '1947', '1950', '1952', '1947'),
 ('gk', 2, 'Who built the Taj Mahal?', 'Akbar', 'Babur', 'Shah Jahan', 'Aurangzeb', 'Shah Jahan'),
 ('gk', 3, 'Which is the longest river in the world?', 'Amazon', 'Nile', 'Yangtze', 'Ganga', 'Nile'),
 ('gk', 3, 'Which is the largest ocean?', 'Atlantic', 'Indian', 'Arctic', 'Pacific', 'Pacific'),
 ('gk', 3, 'Which is the highest mountain peak in the world?', 'K2', 'Kangchenjunga', 'Mount Everest', 'Lhotse', 'Mount Everest'),
 ('gk', 4, 'Who was the chairman of the Drafting Committee of the Indian Constitution?', 'B. R. Ambedkar', 'Jawaharlal Nehru', 'Rajendra Prasad', 'Sardar Patel', 'B. R. Ambedkar'),
 ('gk', 4, 'When did the Constitution of India come into force?', '15 August 1947', '26 January 1950', '26 November 1949', '2 October 1950', '26 January 1950'),
 ('gk', 4, 'How many Fundamental Duties does the Constitution list today?', '8', '10', '11', '12', '11'),
 ('gk', 5, 'What is the chemical symbol of gold?', 'Ag', 'Au', 'Gd', 'Go', 'Au'),
 ('gk', 5, 'What is the unit of electric resistance?', 'Volt', 'Ampere', 'Ohm', 'Watt', 'Ohm'),
 ('gk', 5, 'Which organ pumps blood through the body?', 'Lungs', 'Liver', 'Kidney', 'Heart', 'Heart'),
 ('gk', 6, 'Which body issues currency notes in India?', 'SBI', 'Reserve Bank of India', 'Finance Ministry', 'NITI Aayog', 'Reserve Bank of India'),
 ('gk', 6, 'What does GDP stand for?', 'Gross Domestic Product', 'General Domestic Price', 'Gross Development Plan', 'Government Debt Position', 'Gross Domestic Product'),
 ('gk', 6, 'Which tax replaced many indirect taxes in India in 2017?', 'VAT', 'GST', 'Income tax', 'Excise', 'GST'),
 ('english', 1, 'A synonym of "rapid" is', 'slow', 'quick', 'late', 'weak', 'quick'),
 ('english', 1, 'A synonym of "enormous" is', 'tiny', 'huge', 'narrow', 'plain', 'huge'),
 ('english', 1, 'A synonym of "brave" is', 'timid', 'courageous', 'lazy', 'honest', 'courageous'),
 ('english', 2, 'The antonym of "ancient" is', 'old', 'modern', 'antique', 'aged', 'modern'),
 ('english', 2, 'The antonym of "generous" is', 'kind', 'selfish', 'liberal', 'noble', 'selfish'),
 ('english', 2, 'The antonym of "victory" is', 'triumph', 'success', 'defeat', 'win', 'defeat'),
 ('english', 3, '"A piece of cake" means', 'something very easy', 'a dessert', 'a small share', 'a reward', 'something very easy'),
 ('english', 3, '"To break the ice" means', 'to start a conversation', 'to cool a drink', 'to break a rule', 'to lose a game', 'to start a conversation'),
 ('english', 3, '"Once in a blue moon" means', 'very rarely', 'every night', 'at midnight', 'in winter', 'very rarely'),
 ('current_affairs', 1, 'Which organisation has its headquarters in Geneva and deals with health?', 'UNESCO', 'WHO', 'IMF', 'WTO', 'WHO'),
 ('current_affairs', 1, 'Where are the headquarters of the United Nations?', 'Paris', 'Geneva', 'New York', 'London', 'New York'),
 ('current_affairs', 2, 'What is the capital of India?', 'Mumbai', 'Kolkata', 'New Delhi', 'Chennai', 'New Delhi'),
 ('current_affairs', 2, 'Which is the national animal of India?', 'Lion', 'Tiger', 'Elephant', 'Peacock', 'Tiger'),
 ('current_affairs', 3, 'How many players does a cricket team field?', '9', '10', '11', '12', '11'),
 ('current_affairs', 3, 'How often are the Summer Olympic Games held?', 'Every 2 years', 'Every 3 years', 'Every 4 years', 'Every 5 years', 'Every 4 years'),
 ('game', 1, 'How many days are there in a leap year?', '364', '365', '366', '367', '366'),
 ('game', 1, 'Which is the smallest prime number?', '0', '1', '2', '3', '2'),
 ('game', 1, 'What is the boiling point of water at sea level?', '90 °C', '100 °C', '110 °C', '120 °C', '100 °C'),
 ('game', 1, 'Which planet is known as the Red Planet?', 'Venus', 'Mars', 'Mercury', 'Jupiter', 'Mars'),
 ('game', 2, 'Which is the national bird of India?', 'Sparrow', 'Parrot', 'Peacock', 'Eagle', 'Peacock'),
 ('game', 2, 'How many sides has a hexagon?', '5', '6', '7', '8', '6'),
 ('game', 2, 'Which metal is liquid at room temperature?', 'Iron', 'Mercury', 'Copper', 'Zinc', 'Mercury'),
 ('game', 2, 'Who wrote the national anthem of India?', 'Bankim Chandra Chatterjee', 'Rabindranath Tagore', 'Sarojini Naidu', 'Subramania Bharati', 'Rabindranath Tagore'),
 ('game', 3, 'Which is the largest desert in the world?', 'Sahara', 'Gobi', 'Antarctic', 'Thar', 'Antarctic'),
 ('game', 3, 'What is the hardest natural substance?', 'Gold', 'Iron', 'Diamond', 'Quartz', 'Diamond'),
 ('game', 3, 'How many bones are there in an adult human body?', '196', '206', '216', '226', '206'),
 ('game', 3, 'Which vitamin does sunlight help the body make?', 'Vitamin A', 'Vitamin B12', 'Vitamin C', 'Vitamin D', 'Vitamin D');
